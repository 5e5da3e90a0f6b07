package notifications

import core.Failure
import core.Outcome
import core.Success

/** The game's push (messaging) token, as the game registers it. */
data class NotificationToken(val value: String) {
    companion object {
        /** The token of this string; a blank string is no token. */
        fun String.toNotificationToken(): Outcome<NotificationToken> =
            if (isBlank()) Failure(IllegalArgumentException("blank notification token")) else Success(NotificationToken(this))
    }
}
