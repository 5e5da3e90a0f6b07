package app.graphql2

// Read by ReadStatusAdapter.
data class ReadMarkTimes(
    val recordedAt: Any,
    val markedReadAt: Any?,
)
