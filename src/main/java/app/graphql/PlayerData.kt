package app.graphql

import app.graphql.types.CustomScalarHolder

// One entitlement of ngpFeatureEntitlements (ChildAdapter): its namespace (FEATURE turns social on) and whether it is on.
data class PlayerData(
    val namespace: CustomScalarHolder?,
    val enabled: Boolean?,
)
