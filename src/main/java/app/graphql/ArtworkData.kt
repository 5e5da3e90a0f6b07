package app.graphql

// Read by SingleTextAdapter.
data class ArtworkData(
    val text: String?,
)
