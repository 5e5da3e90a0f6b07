package app.graphql2

// Read by RecommendedTrailerAdapter.
data class ScoredMedia(
    val score: Int,
    val media: VideoWrapper?,
)
