/*
 * Pairs a stored achievement entry with an optional trace id.
 */
package achievement.sync

import com.netflix.games.progression.achievements.db.AchievementEntry

/**
 * Data class equality compares both fields.
 */
data class AchievementEntryWithTraceId(
    val entry: AchievementEntry,
    val traceId: String?
)
