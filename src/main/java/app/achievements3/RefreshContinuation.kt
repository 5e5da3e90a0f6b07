package app.achievements3

suspend fun RefreshContinuation(iosAchievementRepository: AchievementRepository) =
    iosAchievementRepository.getProfileGuids()
