package app.graphql2

// Read by KeyValuePairAdapter.
data class UrlKeyPair(
    val urlValue: String?,
    val keyValue: String?,
)
