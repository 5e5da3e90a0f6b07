package sdk.session

import android.content.Context
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView
import kotlinx.coroutines.flow.Flow

/**
 * One kind of in-game notification (the achievements unlocked, the social requests) as the SDK's notification manager
 * (app.notification.SdkNotificationManager) shows it over the game: the manager queues it each time [observeSession]
 * emits, asks it for the content of one notification under a fresh id, and tells it when the player touched that
 * notification, when it was shown to its end and when the player tapped it. A notification cut off (the game paused)
 * before the player touched it is shown again. Its Java form took the continuations by hand.
 */
interface SessionStore {
    /** The notification [notificationId] was shown to its end. */
    suspend fun deleteSession(notificationId: String)

    /** The player touched the notification [notificationId]: it is not to be shown again. */
    suspend fun fetchSession(notificationId: String)

    /** Emits each time this kind has something new to show. */
    fun observeSession(): Flow<Unit>

    /** The content of the notification [notificationId], or null when there is nothing to show now. */
    suspend fun saveSession(context: Context, notificationId: String): NotificationsView?

    /** The player tapped the notification [notificationId], shown on [context] (the game's activity). */
    fun clearSession(context: Context, notificationId: String)
}
