/*
 * Fetches a page of scores for the current or a previous leaderboard occurrence, as a callable
 * suspend object. A failed precondition and a caught exception both go to the owner's runRequest
 * with just a status. A completed fetch goes to a LogCompletedEvent carrying the page and trace
 * id. The requested page size, scoresToRetrieve, is passed to the fetcher unchanged.
 */
package app.leaderboard2

import app.leaderboard.LeaderboardPageCallback
import app.leaderboard.LeaderboardStatus
import app.leaderboard3.LeaderboardUtils
import app.leaderboard3.LeaderboardFetcher
import app.leaderboard3.PrevOccurrenceFetcher
import com.netflix.cl.model.game.LeaderboardService
import com.netflix.games.progression.leaderboards.LeaderboardOption
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/** Coroutine that fetches a score page for a given leaderboard occurrence. */
internal class LeaderboardScoreCoroutine(
    private val owner: LeaderboardClient,
    private val userId: String,
    private val leaderboardId: String,
    private val service: LeaderboardService,
    private val callback: LeaderboardPageCallback,
    private val option: LeaderboardOption,
    private val scoresToRetrieve: Int
) {

    /**
     * Validates the request, fetches the appropriate score page via the appropriate
     * fetcher, then runs a [LogCompletedEvent].
     * Catches all exceptions, reports them via [LeaderboardClient.reportFailure]
     * and runs [LeaderboardClient.runRequest] with the mapped status.
     */
    suspend operator fun invoke() {
        // Unlike the try block below, this check sits outside it, so an exception from
        // validateRequest propagates to the caller instead of being mapped to a status.
        val preconditionError = owner.validateRequest(userId)
        if (preconditionError != LeaderboardStatus.OK) {
            // userId is passed as leaderboardName and leaderboardId as requestUuid, matching the
            // failure call below.
            owner.runRequest(
                requestUuid = leaderboardId,
                service       = service,
                leaderboardName = userId,
                callback      = callback,
                status        = preconditionError
            )
            // Returning here means no fetcher is created.
            return
        }

        try {
            // Only CURRENT uses LeaderboardFetcher. Every other option value goes to
            // PrevOccurrenceFetcher, both with the same scoresToRetrieve.
            val fetchResult = when (option) {
                LeaderboardOption.CURRENT -> {
                    LeaderboardFetcher(leaderboardId, userId, scoresToRetrieve, owner.userAgent)
                        .fetch()
                }
                else -> {
                    PrevOccurrenceFetcher(leaderboardId, userId, scoresToRetrieve, owner.userAgent)
                        .fetch()
                }
            }

            // NonCancellable keeps this LogCompletedEvent running even if the caller was cancelled
            // mid-fetch.
            withContext(NonCancellable) {
                LogCompletedEvent(
                    owner,
                    leaderboardId,
                    fetchResult.traceId,
                    service,
                    userId,
                    fetchResult.status,
                    callback,
                    fetchResult.page
                ).run()
            }
        } catch (e: Exception) {
            // The mapped status drives both the failure report and the runRequest call.
            val failureStatus = LeaderboardUtils.toErrorCode(e)
            owner.reportFailure(leaderboardId, failureStatus, "$service $userId", e)
            // This call is not wrapped in NonCancellable, unlike the success path above.
            owner.runRequest(
                requestUuid = leaderboardId,
                service       = service,
                leaderboardName = userId,
                callback      = callback,
                status        = failureStatus
            )
        }
    }
}
