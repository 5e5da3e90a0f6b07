package app.achievements3

suspend fun StringFetchContinuation(
    iosAchievementRepository: AchievementRepository,
    achievementGuId: String,
) =
    iosAchievementRepository.deleteProfile(achievementGuId)
