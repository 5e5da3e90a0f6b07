package app.graphql2

// Read by SingleValueAdapter.
data class TextData2(
    val text: String,
)
