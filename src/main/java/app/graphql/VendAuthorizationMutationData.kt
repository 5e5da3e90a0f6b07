package app.graphql

import com.apollographql.apollo3.api.Mutation

// Read by WrappedItemAdapter2.
data class VendAuthorizationMutationData(
    val ngpVendPlayerAuthorizationCode: VendPlayerAuthorizationCodeResult,
) : Mutation.Data
