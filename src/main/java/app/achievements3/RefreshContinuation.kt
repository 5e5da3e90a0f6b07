/*
 * Returns the repository's list of profile guids from getProfileGuids.
 */
package app.achievements3

suspend fun RefreshContinuation(repository: AchievementRepository) =
    repository.getProfileGuids()
