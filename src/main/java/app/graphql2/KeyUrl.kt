package app.graphql2

// Read by UrlAdapter.
data class KeyUrl(
    val key: String?,
    val url: String?,
)
