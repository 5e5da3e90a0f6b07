package app.achievements3

suspend fun ClearContinuation(
    iosAchievementRepository: AchievementRepository
): Boolean =
    iosAchievementRepository.hasEntries()
