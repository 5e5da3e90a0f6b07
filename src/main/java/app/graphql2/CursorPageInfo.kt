package app.graphql2

// Read by PageInfoAdapter5.
data class CursorPageInfo(
    val width: Boolean,
    val height: String?,
)
