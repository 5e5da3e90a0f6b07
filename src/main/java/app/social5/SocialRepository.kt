package app.social5

import android.content.Context
import com.netflix.games.social.ui.SocialRepo
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.withContext
import sdk.session.SessionStore

/**
 * The social kind of in-game notification (GameSdkController registers it with the SDK's notification manager when
 * social is on): a friend request received, a request accepted (a new friend), as many of one kind in one
 * notification ("You have N friend requests"). It has something new whenever the player's friends or requests
 * change; the players it showed are marked seen once it was shown or touched.
 */
class SocialRepository(
    private val repository: SocialRepo,
    private val sourceProvider: SourceProvider,
) : SessionStore {
    private val labels = CountLabels()
    private val shown = HashMap<String, List<StatusKey>>()

    /** The notification [notificationId] was shown to its end: its players' notifications are seen. */
    override suspend fun deleteSession(notificationId: String) = markSeen(notificationId)

    /** The player touched the notification [notificationId]: it is not to be shown again. */
    override suspend fun fetchSession(notificationId: String) = markSeen(notificationId)

    /** Emits each time the player's friends or friend requests change. */
    override fun observeSession(): Flow<Unit> = merge(repository.observeFeed(), repository.observeStatus()).map { }

    /** One notification of the first kind that has unseen players, or null when none has. */
    override suspend fun saveSession(context: Context, notificationId: String): NotificationsView? {
        val keys = repository.fetch().groupBy { it.type }.entries.firstOrNull()?.value ?: return null
        shown[notificationId] = keys
        return NotificationBodyView(context).apply { body = CountLabels.format(labels, keys.first().type, keys.size) }
    }

    /** The player tapped the notification [notificationId]. */
    override fun clearSession(context: Context, notificationId: String) {
        shown.remove(notificationId)
    }

    private suspend fun markSeen(notificationId: String) {
        shown.remove(notificationId)?.let { keys -> withContext(Dispatchers.IO) { repository.notifyPlayers(keys.map { it.key }) } }
    }
}
