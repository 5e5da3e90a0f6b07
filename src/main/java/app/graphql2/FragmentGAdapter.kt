package app.graphql2

// Read by LinkedItemAdapter.
data class FragmentGAdapter(
    val typename: String,
    val item: ItemFragment2?,
)
