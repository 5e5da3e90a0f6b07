package app.achievements3

suspend fun StringCheckContinuation(
    iosAchievementRepository: AchievementRepository,
    unlockSubError: String,
) =
    iosAchievementRepository.logEntries(unlockSubError)
