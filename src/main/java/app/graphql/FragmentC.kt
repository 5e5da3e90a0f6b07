package app.graphql

// Read by NullableTokenAdapter.
data class FragmentC(
    val token: String?,
)
