package app.graphql2

// Read by KeyValuePairAdapter.
data class UrlKeyPair(
    val url: String?,
    val key: String?,
)
