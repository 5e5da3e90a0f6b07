package app.graphql2

// Read by OptionalTextPairAdapter.
data class OptionalTextPair(
    val key: String?,
    val url: String?,
)
