/*
 * Runs one leaderboard entry request as a callable suspend object. It checks the user through the
 * owning client, picks a requester by option, and passes the outcome to a
 * LeaderboardCompletionTask. The precondition, success and exception paths each build that task
 * with the same owner, leaderboard id, service, user and callback, and differ only in trace id,
 * status and entry. All fields are read-only constructor values, so calling invoke again repeats
 * the whole request.
 */
package app.leaderboard2

import app.leaderboard.LeaderboardEntryCallback
import app.leaderboard.LeaderboardStatus
import app.leaderboard3.LeaderboardUtils
import app.leaderboard3.RequestCurrentPlayerEntry
import app.leaderboard3.RequestCurrentPlayerEntryAlt
import com.netflix.cl.model.game.LeaderboardService
import com.netflix.games.progression.leaderboards.LeaderboardOption
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/** Fetches a single leaderboard entry (CURRENT or PREV) then posts to the entry callback. */
internal class LeaderboardFetchCoroutine(
    private val owner: LeaderboardClient,
    private val userId: String,
    private val leaderboardId: String,
    private val service: LeaderboardService,
    private val callback: LeaderboardEntryCallback,
    private val option: LeaderboardOption
) {

    /**
     * Validates the request, fetches the current or previous occurrence entry
     * via the appropriate Requester, then runs a [LeaderboardCompletionTask].
     * Catches all exceptions, reports them via [LeaderboardClient.reportFailure]
     * and completes with the mapped status.
     */
    suspend operator fun invoke() {
        try {
            // validateRequest runs inside the try, so an exception it throws is mapped to a status
            // in the catch block like any fetch failure.
            val preconditionError = owner.validateRequest(userId)
            if (preconditionError != LeaderboardStatus.OK) {
                // NonCancellable lets this completion task run to its end even if the calling
                // coroutine has already been cancelled.
                withContext(NonCancellable) {
                // No request was made, so trace id and entry are both null and only the
                // precondition status carries the outcome.
                LeaderboardCompletionTask(
                        owner,
                        leaderboardId,
                        null,
                        service,
                        userId,
                        preconditionError,
                        callback,
                        null
                    ).execute()
            }
                // Returning here skips the fetch entirely.
                return
            }

            // Only CURRENT selects RequestCurrentPlayerEntry. Every other option value falls
            // through to the Alt requester.
            val fetchResult = when (option) {
                LeaderboardOption.CURRENT -> {
                    RequestCurrentPlayerEntry(owner.userAgent, leaderboardId, userId)
                        .fetchCurrentPlayerEntry()
                }
                else -> {
                    RequestCurrentPlayerEntryAlt(owner.userAgent, leaderboardId, userId)
                        .fetchCurrentPlayerEntry()
                }
            }

            // Status, trace id and entry from the fetch result are forwarded unchanged, so a
            // non-OK status from the requester completes here without entering the catch block.
            withContext(NonCancellable) {
                LeaderboardCompletionTask(
                    owner,
                    leaderboardId,
                    fetchResult.traceId,
                    service,
                    userId,
                    fetchResult.status,
                    callback,
                    fetchResult.entry
                ).execute()
            }
        } catch (e: Exception) {
            // The exception is converted to a status code, and that code is used both for
            // reporting and for completion.
            val failureStatus = LeaderboardUtils.toErrorCode(e)
            // The context string joins service and user with a space, for example service S and
            // user u42 give "S u42".
            owner.reportFailure(leaderboardId, failureStatus, "$service $userId", e)
            withContext(NonCancellable) {
                LeaderboardCompletionTask(
                    owner,
                    leaderboardId,
                    null,
                    service,
                    userId,
                    failureStatus,
                    callback,
                    null
                ).execute()
            }
        }
    }
}
