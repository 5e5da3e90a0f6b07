/*
 * Deletes one profile's data through repository.deleteProfile.
 */
package app.achievements3

suspend fun StringFetchContinuation(
    repository: AchievementRepository,
    profileGuid: String,
) =
    repository.deleteProfile(profileGuid)
