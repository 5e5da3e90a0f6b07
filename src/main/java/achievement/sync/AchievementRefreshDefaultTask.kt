package achievement.sync

import kotlinx.coroutines.CoroutineScope

// Same refresh as AchievementRefreshTask, leaving the request id at its default.
internal class AchievementRefreshDefaultTask(
    private val profileGuid: String,
    private val manager: AchievementRepository,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The returned trace id is discarded, and with no request id given the network fetch
        // receives null.
        AchievementRefresher.refreshAchievements(
            profileGuid,
            manager.context,
            manager.databaseManager,
            manager.achievementNetwork
        )
    }
}
