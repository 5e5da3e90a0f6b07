package com.netflix.games.progression.leaderboards

import com.netflix.games.player.profiles.Profile

/**
 * LeaderboardEntry represents a record on the leaderboard
 *
 * @property position The position of the entry on the leaderboard
 * @property rank The rank of the entry on the leaderboard
 * @property score The score of the entry on the leaderboard
 * @property profile The profile associated with the entry (Profile)
 */
public data class LeaderboardEntry(
    val position: Int,
    val rank: Int,
    val score: Long,
    val profile: Profile,
)
