package app.graphql2

/** A unified entity's movie-or-show part ([ProviderInfoAdapter]): its __typename and, for a video, the video's fields. */
data class NodeFragment(
    val label: String,
    val details: VideoInfo?,
)
