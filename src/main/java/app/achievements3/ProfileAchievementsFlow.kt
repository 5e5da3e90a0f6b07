package app.achievements3

import com.netflix.games.progression.achievements.db.AchievementEntry
import kotlinx.coroutines.flow.Flow

fun ProfileAchievementsFlow(
    achievementDao: AchievementDao,
    achievementGuId: String,
): Flow<List<AchievementEntry>> =
    achievementDao.getAchievementsFlow(achievementGuId, AchievementState.statesByCode.keys.toList())
