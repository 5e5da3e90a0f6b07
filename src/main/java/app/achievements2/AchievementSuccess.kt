package app.achievements2

import com.netflix.games.progression.achievements.Achievement

/** An unlock that went through (or that was already done): the achievement, and the server's trace id. */
data class AchievementSuccess(private val achievement: Achievement, val traceId: String? = null) : AchievementSource {
    override fun getTitle(): String? = traceId

    override fun getHandler(): AchievementErrorCode = AchievementErrorCode.OK

    override fun getAchievement(): Achievement = achievement
}
