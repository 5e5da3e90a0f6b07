package app.graphql2

// Read by StringOnlyAdapter.
data class TypeNameValue(
    val typename: String,
)
