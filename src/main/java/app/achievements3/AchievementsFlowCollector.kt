package app.achievements3

import kotlinx.coroutines.flow.FlowCollector

suspend fun AchievementsFlowCollector(
    iosAchievementRepository: AchievementRepository,
    flowCollector: FlowCollector<AchievementDao>,
) {
    flowCollector.emit(iosAchievementRepository.getDatabase().achievementDao())
}
