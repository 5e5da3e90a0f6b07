package app.graphql

// Read by CodeAdapter.
data class TextWrapper(
    val text: String?,
)
