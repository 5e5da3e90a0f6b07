package app.achievements3

suspend fun StringSaveContinuation(
    iosAchievementRepository: AchievementRepository,
    achievementGuId: String,
) =
    iosAchievementRepository.clearProfile(achievementGuId)
