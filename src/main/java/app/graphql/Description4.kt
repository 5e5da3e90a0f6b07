package app.graphql

// Read by NullableTextAdapter.
data class Description4(
    val nullableDescription: String?,
)
