package app.achievements3

import com.netflix.games.progression.achievements.db.AchievementEntry

suspend fun ListRemoveContinuation(
    iosAchievementRepository: AchievementRepository,
    list: List<AchievementEntry>
) =
    iosAchievementRepository.syncEntries(list)
