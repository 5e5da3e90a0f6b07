package notifications

import android.content.Context
import com.netflix.mediaclient.util.StringPrefs
import core.Failure
import core.Outcome
import core.Success
import notifications.NotificationToken.Companion.toNotificationToken

/** Keeps the game's registered notification token in the SDK's preferences, so it is registered again on login. */
class NotificationsStore(private val context: Context) {
    fun saveToken(token: String): Outcome<Unit> =
        if (StringPrefs.putString(context, KEY_TOKEN, token)) Success(Unit) else Failure(IllegalStateException("token not saved"))

    fun readNotificationToken(): Outcome<NotificationToken> =
        (StringPrefs.getString(context, KEY_TOKEN, null) ?: "").toNotificationToken()

    private companion object {
        const val KEY_TOKEN = "notification_token"
    }
}
