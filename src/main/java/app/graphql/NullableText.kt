package app.graphql

// Read by NullableTextAdapter2.
data class NullableText(
    val text: String?,
)
