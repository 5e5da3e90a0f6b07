package app.graphql2

// A profile's publicIdentityConfiguration (TypedNodeAdapter2): UPIConfiguration | FeatureUnavailable.
data class TypedNodeResult(
    val typename: String,
    val first: HandleConfigHolder?,
    val second: ErrorReason?,
)
