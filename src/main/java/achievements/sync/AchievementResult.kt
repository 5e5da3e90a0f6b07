/*
 * Per-achievement outcome of unlock and read-receipt calls. Success always has OK and the affected
 * entry. Failure holds an error code and, optionally, the entry, a message and a trace id.
 */
package achievements.sync

import com.netflix.games.progression.achievements.db.AchievementEntry
import app.achievements2.AchievementErrorCode

sealed interface AchievementResult {
    val status: AchievementErrorCode
    val achievement: AchievementEntry?
    val traceId: String?

    data class Success(
        override val achievement: AchievementEntry,
        override val traceId: String?
    ) : AchievementResult {
        override val status: AchievementErrorCode = AchievementErrorCode.OK
    }

    data class Failure(
        override val status: AchievementErrorCode,
        override val achievement: AchievementEntry? = null,
        val errorMessage: String? = null,
        override val traceId: String? = null
    ) : AchievementResult
}
