/*
 * Calls the repository's logEntries for one profile and returns its result.
 */
package app.achievements3

suspend fun StringCheckContinuation(
    repository: AchievementRepository,
    profileGuid: String,
) =
    repository.logEntries(profileGuid)
