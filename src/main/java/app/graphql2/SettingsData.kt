package app.graphql2

// Read by PageInfoAdapter2.
data class SettingsData(
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val startCursor: String?,
    val endCursor: String?,
)
