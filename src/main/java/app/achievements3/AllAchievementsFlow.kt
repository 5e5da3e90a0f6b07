/*
 * Returns the DAO's count flow for one profile via countUnlockAchievementsFlow.
 */
package app.achievements3

import kotlinx.coroutines.flow.Flow

fun AllAchievementsFlow(achievementDao: AchievementDao, profileGuid: String): Flow<Int> {
    return achievementDao.countUnlockAchievementsFlow(profileGuid)
}
