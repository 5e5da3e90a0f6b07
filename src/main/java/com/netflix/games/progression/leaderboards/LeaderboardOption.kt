/*
 * Gives current and previous leaderboards integer codes; fromValue maps 1 to PREVIOUS and 0 or any
 * unknown value to CURRENT.
 */
package com.netflix.games.progression.leaderboards

/**
 * Enum to fetch current or previous leaderboard
 */
public enum class LeaderboardOption(public val value: Int) {
    CURRENT(0),
    PREVIOUS(1),
    ;

    public companion object {
        @JvmStatic
        public fun fromValue(value: Int): LeaderboardOption = when (value) {
            0 -> CURRENT
            1 -> PREVIOUS
            else -> CURRENT
        }
    }
}
