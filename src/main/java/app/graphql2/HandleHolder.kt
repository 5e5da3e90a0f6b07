package app.graphql2

// Read by ItemsHolderAdapter.
data class HandleHolder(
    val handle: FullHandle2?,
)
