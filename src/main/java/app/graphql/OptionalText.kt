package app.graphql

// Read by OptionalStringAdapter.
data class OptionalText(
    val text: String?,
)
