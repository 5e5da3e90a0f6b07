package app.graphql

// Read by NullableStringHolderAdapter.
data class Description6(
    val description: String?,
)
