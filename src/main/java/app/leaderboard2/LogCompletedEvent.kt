/*
 * Records one `LeaderboardEventCompleted` for a finished page request, then delivers the page to a
 * page callback. The event is logged on the caller's context, and only the callback is moved onto
 * the main dispatcher.
 */
package app.leaderboard2

import app.leaderboard.LeaderboardPage2
import app.leaderboard.LeaderboardPageCallback
import app.leaderboard.LeaderboardPageResult
import app.leaderboard.LeaderboardStatus
import app.input.NetflixPlatformSession
import app.leaderboard3.LeaderboardClImpl

import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.LeaderboardEventCompleted
import com.netflix.cl.model.game.LeaderboardService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Logs completion events for page fetches and forwards the result to the caller.
 */
internal class LogCompletedEvent(
    private val repository: LeaderboardClient,
    private val requestUuid: String,
    private val traceId: String?,
    private val requestType: LeaderboardService,
    private val leaderboardName: String,
    private val status: LeaderboardStatus,
    private val callback: LeaderboardPageCallback,
    private val page: LeaderboardPage2?,
) {
    suspend fun run() {
        // The id is null when `gameSessionAgent` is null; both casts need those concrete types,
        // and any other type throws ClassCastException before logging.
        val sessionId =
            (repository.leaderboardCl as LeaderboardClImpl).gameSessionAgent
                ?.let { (it as NetflixPlatformSession).getDeviceId() }
        // The status enters the event as its enum name, so OK is logged as the string "OK".
        val event = LeaderboardEventCompleted(
            traceId,
            requestUuid,
            leaderboardName,
            requestType,
            status.name,
            sessionId
        )
        // The event is logged before the callback runs, so it is recorded even if the callback
        // throws.
        Logger.logEvent(event)
        // `run` suspends until the callback has returned on the main thread.
        withContext(Dispatchers.Main) {
            // A null page is passed through as is, together with the status and trace id.
            callback.onResult(LeaderboardPageResult(page, status, traceId))
        }
    }
}
