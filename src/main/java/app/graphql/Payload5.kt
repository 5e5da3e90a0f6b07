package app.graphql

// Read by PayloadAdapter.
data class Payload5(
    val typename: String,
    val codeWrapper: CodeWrapper?,
    val description: Description2?,
)
