package achievement.sync

import kotlinx.coroutines.CoroutineScope

// Refreshes the given profile's achievements with the manager's context, database and network.
internal class AchievementRefreshTask(
    private val profileGuid: String,
    private val manager: AchievementRepository,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Passing null explicitly matches the default, so this behaves the same as the default
        // task; the trace id is discarded.
        AchievementRefresher.refreshAchievements(
            profileGuid,
            manager.context,
            manager.databaseManager,
            manager.achievementNetwork,
            null
        )
    }
}
