package app.achievements2

import com.netflix.games.progression.achievements.Achievement

/** An unlock that failed with [code]: the achievement asked for, and the server's trace id when it answered. */
data class AchievementFailure(
    val code: AchievementErrorCode,
    private val achievement: Achievement?,
    val traceId: String? = null,
) : AchievementSource {
    override fun getTitle(): String? = traceId

    override fun getHandler(): AchievementErrorCode = code

    override fun getAchievement(): Achievement? = achievement
}
