package sdk.session

import android.content.Context
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView
import kotlinx.coroutines.flow.Flow

/**
 * One kind of in-game notification (the achievements unlocked, the social requests) as the SDK's notification manager
 * (app.notification.SdkNotificationManager) shows it over the game: the manager queues it each time [observeSession]
 * emits, asks it for the content of one notification under a fresh id, and tells it when that notification came on
 * screen, when it is done and when the player tapped it. Its Java form took the continuations by hand.
 */
interface SessionStore {
    /** The notification [notificationId] is done (shown to its end, or dropped). */
    suspend fun deleteSession(notificationId: String)

    /** The notification [notificationId] came on screen. */
    suspend fun fetchSession(notificationId: String)

    /** Emits each time this kind has something new to show. */
    fun observeSession(): Flow<Unit>

    /** The content of the notification [notificationId], or null when there is nothing to show now. */
    suspend fun saveSession(context: Context, notificationId: String): NotificationsView?

    /** The player tapped the notification [notificationId], shown on [context] (the game's activity). */
    fun clearSession(context: Context, notificationId: String)
}
