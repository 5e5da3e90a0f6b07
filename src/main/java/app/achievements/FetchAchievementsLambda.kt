/*
 * A suspending callable that returns whatever the owner repository's syncAchievements call
 * produces.
 */
package app.achievements

import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement

class FetchAchievementsLambda(
    private val owner: AchievementDefinition
) {
    suspend operator fun invoke():  List<Achievement> {
                return owner.achievementsRepo.syncAchievements()
    }
}
