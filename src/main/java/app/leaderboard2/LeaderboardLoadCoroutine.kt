/*
 * Runs one leaderboard info request as a callable suspend object. It validates the user through
 * the owning client, chooses the current or previous occurrence requester from the option, and
 * ends in a LogCompletedEventWithCallback. A failed precondition and a caught exception both
 * complete with a null trace id and null info. A successful fetch forwards its own trace id,
 * status and info.
 */
package app.leaderboard2

import app.leaderboard.LeaderboardInfoCallback
import app.leaderboard.LeaderboardStatus
import app.leaderboard3.LeaderboardUtils
import app.leaderboard3.RequestLeaderboardInfo
import app.leaderboard3.RequestLeaderboardInfoPrevOccurrence
import com.netflix.cl.model.game.LeaderboardService
import com.netflix.games.progression.leaderboards.LeaderboardOption
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/** Fetches leaderboard info then posts to the info callback. */
internal class LeaderboardLoadCoroutine(
    private val owner: LeaderboardClient,
    private val userId: String,
    private val leaderboardId: String,
    private val service: LeaderboardService,
    private val callback: LeaderboardInfoCallback,
    private val option: LeaderboardOption
) {

    /**
     * Validates the request, fetches leaderboard info via the appropriate Requester,
     * then runs a [LogCompletedEventWithCallback].
     * Catches all exceptions, reports them via [LeaderboardClient.reportFailure]
     * and completes with the mapped status.
     */
    suspend operator fun invoke() {
        try {
            // Because validation is inside the try, an exception from validateRequest also becomes
            // a mapped failure status.
            val preconditionError = owner.validateRequest(userId)
            if (preconditionError != LeaderboardStatus.OK) {
                // Under NonCancellable, cancelling the caller does not interrupt this completion
                // run.
                withContext(NonCancellable) {
                // Nothing was fetched, so trace id and info are passed as null next to the
                // precondition status.
                LogCompletedEventWithCallback(
                        owner,
                        leaderboardId,
                        null,
                        service,
                        userId,
                        preconditionError,
                        callback,
                        null
                    ).run()
            }
                // Returning here skips the fetch.
                return
            }

            // CURRENT picks RequestLeaderboardInfo. Any other option value uses
            // RequestLeaderboardInfoPrevOccurrence.
            val fetchResult = when (option) {
                LeaderboardOption.CURRENT -> {
                    RequestLeaderboardInfo(owner.userAgent, leaderboardId, userId).fetch()
                }
                else -> {
                    RequestLeaderboardInfoPrevOccurrence(owner.userAgent, leaderboardId, userId).fetch()
                }
            }

            // A non-OK status returned by the fetch is passed through unchanged, not thrown, so it
            // never reaches the catch block.
            withContext(NonCancellable) {
                LogCompletedEventWithCallback(
                    owner,
                    leaderboardId,
                    fetchResult.traceId,
                    service,
                    userId,
                    fetchResult.status,
                    callback,
                    fetchResult.info
                ).run()
            }
        } catch (e: Exception) {
            // LeaderboardUtils.toErrorCode turns the exception into the status that is both
            // reported and handed to completion.
            val failureStatus = LeaderboardUtils.toErrorCode(e)
            // Service and user are joined with a space as context, for example "S u42".
            owner.reportFailure(leaderboardId, failureStatus, "$service $userId", e)
            // Completion on the failure path also runs under NonCancellable, with null trace id
            // and info.
            withContext(NonCancellable) {
                LogCompletedEventWithCallback(
                    owner,
                    leaderboardId,
                    null,
                    service,
                    userId,
                    failureStatus,
                    callback,
                    null
                ).run()
            }
        }
    }
}
