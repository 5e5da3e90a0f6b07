package app.graphql2

// A profile's icon (ObjectWrapperAdapter): its image.
data class ImageHolder(
    val image: VideoUrl?,
)
