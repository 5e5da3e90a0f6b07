/*
 * Emits the achievement DAO from the repository's database once into the given flow collector.
 */
package app.achievements3

import kotlinx.coroutines.flow.FlowCollector

suspend fun AchievementsFlowCollector(
    repository: AchievementRepository,
    flowCollector: FlowCollector<AchievementDao>,
) {
    flowCollector.emit(repository.getDatabase().achievementDao())
}
