/*
 * Deletes a profile's rows whose state is in the list, via the repository.
 */
package app.achievements3

suspend fun ProfileSaveContinuation(
    repository: AchievementRepository,
    profileGuid: String,
    list: List<Int>
) =
    repository.removeByStates(profileGuid, list)
