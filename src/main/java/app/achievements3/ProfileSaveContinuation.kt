package app.achievements3

suspend fun ProfileSaveContinuation(
    iosAchievementRepository: AchievementRepository,
    achievementGuId: String,
    list: List<Int>
) =
    iosAchievementRepository.removeNames(achievementGuId, list)
