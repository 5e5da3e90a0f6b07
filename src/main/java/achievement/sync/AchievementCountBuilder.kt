/*
 * Wraps an unlocked count and a total count into an AchievementCount, exposed as a suspending
 * two-argument function.
 */
package achievement.sync

import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount

internal class AchievementCountBuilder : suspend (Int, Int) -> AchievementCount {
    override suspend fun invoke(
        unlockedCount: Int,
        totalCount: Int
    ): AchievementCount {
        return AchievementCount(unlockedCount, totalCount)
    }
}
