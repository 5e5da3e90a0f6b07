package app.achievements

import achievement.popup.AchievementNotificationPresenter
import achievement.popup.NotificationContainer
import achievements.AchievementRepository
import android.content.Context
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sdk.session.SessionStore

/**
 * The achievement notifications (GameSdkController registers them): the current profile's unlocked achievements that
 * the player was not yet shown, "Achievement unlocked" with the title, or "Achievements unlocked" for several. Shown
 * to the end they are logged as shown; shown or touched, they are stored as notified (the read receipts follow); a
 * tap opens the panel.
 */
class AchievementDefinition internal constructor(
    val achievementsRepo: AchievementRepository,
    private val notifier: AchievementNotifier,
) : SessionStore {
    private val notifications = ConcurrentHashMap<String, List<Achievement>>()
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    override fun observeSession(): Flow<Unit> =
        UnitMappingFlow(NonEmptyListFlow(achievementsRepo.observeAchievements().map { list -> list.filter(::isUnseen) }))

    override suspend fun saveSession(context: Context, notificationId: String): NotificationsView? {
        val unseen = withContext(Dispatchers.IO) { FetchAchievementsLambda(this@AchievementDefinition)() }.filter(::isUnseen)
        if (unseen.isEmpty()) return null
        notifications[notificationId] = unseen
        return withContext(Dispatchers.Main) {
            AchievementNotificationPresenter(NotificationContainer(context)).createView(context, unseen) {}
        }
    }

    override suspend fun fetchSession(notificationId: String) {
        notifications[notificationId]?.let { markNotified(it) }
    }

    override suspend fun deleteSession(notificationId: String) {
        val shown = notifications.remove(notificationId) ?: return
        notifier.notifyShown(shown)
        markNotified(shown)
    }

    override fun clearSession(context: Context, notificationId: String) {
        notifications[notificationId]?.let { notifier.notifySelected(it) }
        scope.launch { GameAppContext.from(context.applicationContext).sdkUiApi.completeShowAchievementsPanelFlow() }
    }

    private suspend fun markNotified(achievements: List<Achievement>) =
        withContext(Dispatchers.IO) { achievementsRepo.updateAchievements(ArrayList(achievements)) }

    private fun isUnseen(achievement: Achievement): Boolean =
        (achievement.status as? AchievementStatus.Unlocked)?.isNotified == false
}
