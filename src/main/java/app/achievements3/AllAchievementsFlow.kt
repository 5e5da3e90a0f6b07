package app.achievements3

import kotlinx.coroutines.flow.Flow

fun AllAchievementsFlow(achievementDao: AchievementDao, achievementGuId: String): Flow<Int> {
    return achievementDao.countUnlockAchievementsFlow(achievementGuId)
}
