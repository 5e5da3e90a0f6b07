package app.graphql2

// Read by IntTitleAdapter.
data class TitledItem(
    val number: Int,
    val title: String?,
)
