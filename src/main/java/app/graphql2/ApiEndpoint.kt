package app.graphql2

// Read by KeyValueAdapter3.
data class ApiEndpoint(
    val url: String?,
    val key: String?,
)
