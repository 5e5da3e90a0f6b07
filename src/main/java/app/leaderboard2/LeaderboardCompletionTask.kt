/*
 * Finishes a single-entry leaderboard request. It logs a LeaderboardEventCompleted event with the
 * request id, leaderboard id, service type, status name and device id. It then hands the entry,
 * status and session id to the caller's callback. The entry and the session id may both be null
 * and are passed through as they are.
 */
package app.leaderboard2

import app.leaderboard.LeaderboardEntry2
import app.leaderboard.LeaderboardEntryCallback
import app.leaderboard.LeaderboardEntryResult
import app.leaderboard.LeaderboardStatus
import app.leaderboard3.LeaderboardClImpl
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.LeaderboardEventCompleted
import com.netflix.cl.model.game.LeaderboardService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LeaderboardCompletionTask(private val client: LeaderboardClient,
                                private val requestUuid: String,
                                private val sessionId: String?,
                                private val requestType: LeaderboardService,
                                private val leaderboardId: String,
                                private val status: LeaderboardStatus,
                                private val callback: LeaderboardEntryCallback,
                                private val entry: LeaderboardEntry2?) {

    /**
     * Logging happens on the caller's dispatcher before the switch to Main, so the event is
     * recorded even if the callback throws. execute suspends until onResult returns.
     */
    suspend fun execute() {
        val agent = (client.leaderboardCl as LeaderboardClImpl).gameSessionAgent
        Logger.logEvent(LeaderboardEventCompleted(sessionId,
            requestUuid,
            leaderboardId,
            requestType,
            status.name,
            agent?.getDeviceId()))
        // The result is delivered to the caller on the main thread
        withContext(Dispatchers.Main) {
            callback.onResult(LeaderboardEntryResult(entry, status, sessionId))
        }
    }
}
