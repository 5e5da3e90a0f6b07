/*
 * Fetches a profile's entries awaiting server unlock, via the repository.
 */
package app.achievements3

suspend fun StringSaveContinuation(
    repository: AchievementRepository,
    profileGuid: String,
) =
    repository.getEntriesAwaitingServerUnlock(profileGuid)
