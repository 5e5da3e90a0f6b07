package app.graphql

// Read by NullableTextAdapter5.
data class StatusMessage(
    val text: String?,
)
