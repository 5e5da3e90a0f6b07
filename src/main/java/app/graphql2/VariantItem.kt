package app.graphql2

// A handle configuration or why it is unavailable (ItemAdapter4: UPIHandleConfiguration | FeatureConfigurationUnavailable).
data class VariantItem(
    val discriminator: String,
    val handleRules: HandleRules?,
    val failureReason: FailureReason?,
)
