package app.graphql

// Read by TitleAdapter.
data class TitleData(
    val text: String?,
)
