package app.graphql

// Read by NullableValueAdapter3.
data class NullableValue3(
    val text: String?,
)
