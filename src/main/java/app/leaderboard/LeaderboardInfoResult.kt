/*
 * Result holding optional leaderboard info plus the inherited status and trace id.
 */
package app.leaderboard

class LeaderboardInfoResult(
    val info: LeaderboardInfo2?,
    status: LeaderboardStatus,
    traceId: String?,
) : LeaderboardResult(status, traceId)
