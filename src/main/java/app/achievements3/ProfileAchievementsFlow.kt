/*
 * Observes all of a profile's achievements across every state code listed in
 * AchievementState.statesByCode.
 */
package app.achievements3

import com.netflix.games.progression.achievements.db.AchievementEntry
import kotlinx.coroutines.flow.Flow

fun ProfileAchievementsFlow(
    achievementDao: AchievementDao,
    profileGuid: String,
): Flow<List<AchievementEntry>> =
    achievementDao.getAchievementsFlow(profileGuid, AchievementState.statesByCode.keys.toList())
