package app.graphql2

// Read by VideoInfoAdapter.
data class VideoInfo(
    val title: String,
    val videoId: Int,
    val description: String,
    val imageUrl: String?,
)
