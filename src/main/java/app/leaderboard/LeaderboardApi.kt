package app.leaderboard

import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.games.progression.leaderboards.LeaderboardOption

/** The leaderboard service (LeaderboardClient): each request answers its callback once, with its status. */
interface LeaderboardApi {
    fun fetchInfo(leaderboardName: String, leaderboardOption: LeaderboardOption, callback: LeaderboardInfoCallback)

    fun fetchTop(leaderboardName: String, limit: Int, leaderboardOption: LeaderboardOption, callback: LeaderboardPageCallback)

    fun fetchMore(
        leaderboardName: String,
        cursor: String,
        limit: Int,
        direction: FetchDirection,
        leaderboardOption: LeaderboardOption,
        callback: LeaderboardPageCallback,
    )

    fun fetchAroundUser(leaderboardName: String, limit: Int, leaderboardOption: LeaderboardOption, callback: LeaderboardPageCallback)

    fun fetchUser(leaderboardName: String, leaderboardOption: LeaderboardOption, callback: LeaderboardEntryCallback)
}
