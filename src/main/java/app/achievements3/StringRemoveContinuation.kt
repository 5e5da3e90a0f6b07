/*
 * Fetches one profile's entries through repository.getProfileEntries.
 */
package app.achievements3

suspend fun StringRemoveContinuation(
    repository: AchievementRepository,
    profileGuid: String,
) =
    repository.getProfileEntries(profileGuid)
