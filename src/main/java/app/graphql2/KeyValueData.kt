package app.graphql2

// Read by CreatedAtAdapter.
data class KeyValueData(
    val name: String,
    val value: Any,
)
