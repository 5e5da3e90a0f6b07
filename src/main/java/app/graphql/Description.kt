package app.graphql

// Read by PageUrlDataAdapter.
data class Description(
    val description: String?,
)
