package app.graphql2

// Read by ItemAdapter2.
data class ItemFragment2(
    val title: String,
    val slug: String,
    val owner: ArtworkHolder3?,
    val summary: String?,
    val status: String?,
)
