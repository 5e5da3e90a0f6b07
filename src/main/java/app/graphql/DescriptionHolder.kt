package app.graphql

// Read by NullableNameAdapter.
data class DescriptionHolder(
    val description: String?,
)
