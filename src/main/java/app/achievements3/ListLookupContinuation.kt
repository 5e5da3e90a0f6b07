package app.achievements3

import java.util.ArrayList

suspend fun ListLookupContinuation(
    iosAchievementRepository: AchievementRepository,
    achievementGuId: String,
    list: ArrayList<String>
) =
    iosAchievementRepository.removeByProfileAndNames(achievementGuId, list)
