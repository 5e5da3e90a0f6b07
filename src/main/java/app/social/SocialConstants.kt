/*
 * Re-reads the subscription handler's echo flag and category on each access.
 */
package app.social

object SocialConstants {
    val isEchoEnabled: Boolean
        get() = SocialSubscriptionHandler.IS_USE_DIRECT_RECEIVER_ENABLED

    val echoTag: String
        get() = SocialSubscriptionHandler.ECHO_CATEGORY
}
