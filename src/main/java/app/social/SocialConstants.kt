package app.social

object SocialConstants {
    val isEchoEnabled: Boolean
        get() = SocialSubscriptionHandler.DIRECT_RECEIVER_ENABLED

    val echoTag: String
        get() = SocialSubscriptionHandler.ECHO_CATEGORY
}
