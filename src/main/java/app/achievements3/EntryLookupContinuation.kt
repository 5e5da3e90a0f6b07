package app.achievements3

import com.netflix.games.progression.achievements.db.AchievementEntry

suspend fun EntryLookupContinuation(
    iosAchievementRepository: AchievementRepository,
    achievementEntry: AchievementEntry
) =
    iosAchievementRepository.insert(achievementEntry)
