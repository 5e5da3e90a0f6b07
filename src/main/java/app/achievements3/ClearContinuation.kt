/*
 * Suspends until the repository reports whether any achievement rows exist.
 */
package app.achievements3

suspend fun ClearContinuation(
    repository: AchievementRepository
): Boolean =
    repository.hasEntries()
