package app.graphql

// Read by ItemAdapter.
data class ItemData(
    val kind: String,
    val id: String,
    val localizedDescription: StringValue?,
)
