package app.social

/** The social push topics the social agent subscribes to ("ngp-sdk-echo" carries the 30 s echo). */
enum class NrtsTopic(val topicName: String) {
    INVITE_RECEIVED("ngp-social-invite-received"),
    INVITE_ACCEPTED("ngp-social-invite-accepted"),
    INVITE_WITHDRAWN("ngp-social-invite-withdrawn"),
    BLOCK("ngp-social-block"),
    UNBLOCK("ngp-social-unblock"),
    FRIENDSHIP_REMOVED("ngp-social-friendship-removed"),
    PRESENCE("ngp-social-presence"),
    ECHO("ngp-sdk-echo");

    fun topicName(): String = topicName
}
