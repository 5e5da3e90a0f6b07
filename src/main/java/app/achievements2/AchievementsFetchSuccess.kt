package app.achievements2

import com.netflix.games.progression.achievements.Achievement

/** The profile's achievements, read after a refresh; the trace id of the refresh, if it reached the server. */
data class AchievementsFetchSuccess(private val items: List<Achievement>, val traceId: String? = null) : ProgressSource {
    override fun getTitle(): String? = traceId

    override fun getHandler(): AchievementErrorCode = AchievementErrorCode.OK

    override fun getItems(): List<Achievement> = items
}
