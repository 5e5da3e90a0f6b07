package app.graphql2

// Read by PageInfoAdapter5.
data class CursorPageInfo(
    val hasNextPage: Boolean,
    val endCursor: String?,
)
