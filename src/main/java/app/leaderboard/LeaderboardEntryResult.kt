/*
 * Result holding an optional leaderboard entry plus the inherited status and trace id.
 */
package app.leaderboard

class LeaderboardEntryResult(
    val entry: LeaderboardEntry2?,
    status: LeaderboardStatus,
    traceId: String?,
) : LeaderboardResult(status, traceId)
