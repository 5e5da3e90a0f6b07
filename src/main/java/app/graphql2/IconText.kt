package app.graphql2

// Read by IntTextAdapter.
data class IconText(
    val iconId: Int?,
    val text: String?,
)
