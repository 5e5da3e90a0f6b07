package app.graphql

// Read by StringHolderAdapter2.
data class StringHolderData(
    val value: String,
)
