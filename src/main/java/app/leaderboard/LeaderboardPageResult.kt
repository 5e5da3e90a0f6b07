/*
 * Result holding an optional page of entries plus the inherited status and trace id.
 */
package app.leaderboard

class LeaderboardPageResult(
    val page: LeaderboardPage2?,
    status: LeaderboardStatus,
    traceId: String?,
) : LeaderboardResult(status, traceId)
