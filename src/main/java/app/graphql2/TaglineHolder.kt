package app.graphql2

// Read by NameAdapter2.
data class TaglineHolder(
    val tagline: String?,
)
