/*
 * Passes one entry to the repository's insert and returns its result.
 */
package app.achievements3

import com.netflix.games.progression.achievements.db.AchievementEntry

suspend fun EntryLookupContinuation(
    repository: AchievementRepository,
    achievementEntry: AchievementEntry
) =
    repository.insert(achievementEntry)
