package app.graphql

// Read by OptionalTextAdapter.
data class DescriptionWrapper(
    val text: String?,
)
