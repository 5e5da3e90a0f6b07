/*
 * Hands the entry list to repository.updateAll and returns its result.
 */
package app.achievements3

import com.netflix.games.progression.achievements.db.AchievementEntry

suspend fun ListSaveContinuation(
    repository: AchievementRepository,
    list: List<AchievementEntry>
) =
    repository.updateAll(list)
