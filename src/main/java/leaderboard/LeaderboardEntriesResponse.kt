/*
 * Result of a leaderboard entries request: a status, an optional trace id and an optional page.
 */
package leaderboard

import app.leaderboard.LeaderboardStatus

data class LeaderboardEntriesResponse(
    val status: LeaderboardStatus,
    val traceId: String?,
    val page: LeaderboardPageImpl?,
)
