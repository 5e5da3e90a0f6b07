package app.graphql2

// Read by SingleValueAdapter.
data class SingleValueData(
    val value: String,
)
