package app.leaderboard3

import app.input.NetflixPlatformSession
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.LeaderboardEventStarted
import com.netflix.cl.model.game.LeaderboardService

/**
 * Logs the leaderboard requests to CL; their end (LeaderboardEventCompleted) is logged by the task that completes
 * each. The game play session is the game-session agent's device id, when the platform has that agent.
 */
class LeaderboardClImpl(val gameSessionAgent: NetflixPlatformSession?) : LeaderboardCl {
    override fun recordRequest(requestUuid: String, requestType: LeaderboardService, leaderboardName: String) {
        Logger.logEvent(LeaderboardEventStarted(requestUuid, leaderboardName, requestType, gameSessionAgent?.getDeviceId()))
    }
}
