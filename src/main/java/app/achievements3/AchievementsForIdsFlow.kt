/*
 * Returns the DAO's observable list of a profile's achievements for the given state ids, by
 * delegating to getAchievementsFlow.
 */
package app.achievements3

import com.netflix.games.progression.achievements.db.AchievementEntry
import kotlinx.coroutines.flow.Flow

fun AchievementsForIdsFlow(
    achievementDao: AchievementDao,
    profileGuid: String,
    list: List<Int>,
): Flow<List<AchievementEntry>> =
    achievementDao.getAchievementsFlow(profileGuid, list)
