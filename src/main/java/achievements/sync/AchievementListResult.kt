/*
 * Outcome of a whole-list fetch. Success always reports OK with the fetched entries and the
 * response trace id. Failure carries an error code and, by default, no entries and no trace id.
 */
package achievements.sync

import com.netflix.games.progression.achievements.db.AchievementEntry
import app.achievements2.AchievementErrorCode

sealed interface AchievementListResult {
    val status: AchievementErrorCode
    val achievements: List<AchievementEntry>?
    val traceId: String?

    data class Success(
        override val achievements: List<AchievementEntry>?,
        override val traceId: String?
    ) : AchievementListResult {
        override val status: AchievementErrorCode = AchievementErrorCode.OK
    }

    data class Failure(
        override val status: AchievementErrorCode,
        override val achievements: List<AchievementEntry>? = null,
        override val traceId: String? = null
    ) : AchievementListResult
}
