package app.achievements2

import com.netflix.games.progression.achievements.Achievement

/** A list request that failed with [code]; the trace id of the refresh, if it reached the server. */
data class AchievementsFetchFailure(val code: AchievementErrorCode, val traceId: String? = null) : ProgressSource {
    override fun getTitle(): String? = traceId

    override fun getHandler(): AchievementErrorCode = code

    override fun getItems(): List<Achievement>? = null
}
