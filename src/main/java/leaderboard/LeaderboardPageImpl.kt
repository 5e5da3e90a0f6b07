/*
 * One page of leaderboard entries, plus the cursors and flags a caller needs to request the
 * neighbouring pages.
 */
package leaderboard

import app.leaderboard.LeaderboardEntry2
import app.leaderboard.LeaderboardPage2

data class LeaderboardPageImpl (
    override val startCursor: String? ,
    override val endCursor: String?,
    override val hasNextPage: Boolean,
    override val hasPreviousPage: Boolean,
    override val leaderboardEntries: List<LeaderboardEntry2>
): LeaderboardPage2
