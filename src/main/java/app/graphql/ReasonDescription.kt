package app.graphql

// Read by NameHolderAdapter.
data class ReasonDescription(
    val description: String?,
)
