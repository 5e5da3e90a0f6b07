package app.leaderboard3

import com.netflix.cl.model.game.LeaderboardService

/** The leaderboard service's CL logging (LeaderboardClImpl). */
interface LeaderboardCl {
    fun recordRequest(requestUuid: String, requestType: LeaderboardService, leaderboardName: String)
}
