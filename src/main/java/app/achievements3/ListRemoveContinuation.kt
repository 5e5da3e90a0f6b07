/*
 * Hands the entry list to repository.syncEntries and returns its result.
 */
package app.achievements3

import com.netflix.games.progression.achievements.db.AchievementEntry

suspend fun ListRemoveContinuation(
    repository: AchievementRepository,
    list: List<AchievementEntry>
) =
    repository.syncEntries(list)
