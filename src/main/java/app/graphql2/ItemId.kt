package app.graphql2

// Read by SingleStringAdapter.
data class ItemId(
    val id: String,
)
