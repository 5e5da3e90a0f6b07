package app.achievements3

import com.netflix.games.progression.achievements.db.AchievementEntry

suspend fun ListSaveContinuation(
    iosAchievementRepository: AchievementRepository,
    list: List<AchievementEntry>
) =
    iosAchievementRepository.updateAll(list)
