package com.netflix.games.progression.leaderboards

/**
 * LeaderboardInfo represents the information about a leaderboard.
 *
 * @property name Name of the leaderboard
 * @property entryCount Count of entries in leaderboard
 */
public data class LeaderboardInfo(
    val name: String,
    val entryCount: Int,
)
