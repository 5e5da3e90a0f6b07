package app.graphql

// Read by WrappedItemAdapter2.
data class VendAuthorizationMutationData(
    val ngpVendPlayerAuthorizationCode: VendPlayerAuthorizationCodeResult,
)
