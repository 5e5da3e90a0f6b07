package app.achievements3

suspend fun StringRemoveContinuation(
    iosAchievementRepository: AchievementRepository,
    achievementGuId: String,
) =
    iosAchievementRepository.removeProfileEntries(achievementGuId)
