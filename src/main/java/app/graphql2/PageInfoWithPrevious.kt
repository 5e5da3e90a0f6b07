package app.graphql2

// Read by PageInfoAdapter4.
data class PageInfoWithPrevious(
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
)
