/*
 * Shared base for every leaderboard result: a status and a nullable trace id.
 */
package app.leaderboard

abstract class LeaderboardResult(
    val status: LeaderboardStatus,
    val traceId: String?,
)
