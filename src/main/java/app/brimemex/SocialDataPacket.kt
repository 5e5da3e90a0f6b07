package app.brimemex

/** The init config the social web page gets once its bridge is READY_FOR_INIT (SocialStatusCollector builds it). */
data class SocialDataPacket(
    val gameId: Int?,
    val expEnrollment: String?,
    val dtpCompatMode: Int,
    val features: List<SocialFeature>,
)

/** The social features the web page is told of. */
enum class SocialFeature {
    DEFAULT,
}
