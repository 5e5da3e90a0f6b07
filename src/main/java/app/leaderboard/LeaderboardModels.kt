package app.leaderboard

import com.netflix.games.player.profiles.Profile

/** A leaderboard entry as the service reads it (leaderboard.LeaderboardEntryImpl). */
interface LeaderboardEntry2 {
    val position: Int
    val rank: Int
    val score: Long
    val playerId: String
    val profile: Profile
}

/** A leaderboard's info as the service reads it (leaderboard.LeaderboardInfoImpl). */
interface LeaderboardInfo2 {
    val leaderboardName: String?
    val count: Int
}

/** A page of entries as the service reads it (leaderboard.LeaderboardPageImpl): its cursors before and after it. */
interface LeaderboardPage2 {
    val startCursor: String?
    val endCursor: String?
    val hasNextPage: Boolean
    val hasPreviousPage: Boolean
    val leaderboardEntries: List<LeaderboardEntry2>
}
