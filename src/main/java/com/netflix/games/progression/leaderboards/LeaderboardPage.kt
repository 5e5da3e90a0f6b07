package com.netflix.games.progression.leaderboards

/**
 * leaderboardPage represents the leaderboard entries

 * @property leaderboardEntries List of leaderboard entries in this page
 * @property startCursor Cursor to fetch LeaderboardEntry items before this page
 * @property endCursor Cursor to fetch LeaderboardEntry items after page
 */
public data class LeaderboardPage(
    val leaderboardEntries: List<LeaderboardEntry>?,
    val startCursor: String?,
    val endCursor: String?,
) {
    /**
     * A null, empty or whitespace-only cursor means no page exists in that direction.
     */
    val hasNextPage: Boolean get() = !endCursor.isNullOrBlank()
    val hasPreviousPage: Boolean get() = !startCursor.isNullOrBlank()
}
