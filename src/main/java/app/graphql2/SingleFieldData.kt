package app.graphql2

// Read by ValueWrapperAdapter.
data class SingleFieldData(
    val value: KeyUrlEntry?,
)
