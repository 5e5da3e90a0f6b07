package app.graphql

// The SDK config's ngpFeatureEntitlements (ChildListAdapter): the entitlements of the player's account.
data class EntitlementsData(
    val entitlements: List<PlayerData>?,
)
