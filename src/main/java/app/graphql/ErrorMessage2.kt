package app.graphql

// Read by OptionalNameAdapter.
data class ErrorMessage2(
    val description: String?,
)
