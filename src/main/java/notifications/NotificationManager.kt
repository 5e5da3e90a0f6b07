package notifications

import android.content.Context
import core.Failure
import core.Outcome
import core.Success

/** Whether the player lets the game post notifications (the system's setting for the app). */
class NotificationManager(private val context: Context) {
    fun areNotificationsEnabled(): Outcome<Boolean> =
        try {
            Success(context.getSystemService(android.app.NotificationManager::class.java).areNotificationsEnabled())
        } catch (e: RuntimeException) {
            Failure(e)
        }
}
