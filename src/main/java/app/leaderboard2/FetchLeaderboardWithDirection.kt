/*
 * Fetches one page of a named leaderboard from the offset `start` in a given `FetchDirection`,
 * narrowed by a `search` string, and reports the outcome to a page callback. `run` validates the
 * name through the repository first, and a non-OK status goes straight to `runRequest`.
 * `LeaderboardOption.CURRENT` selects `LeaderboardPageFetcher`; every other option selects
 * `LeaderboardCursorFetcher`. Both get the same request id, name, search, start, direction and
 * user agent. The result is then logged and delivered by `LogCompletedEvent`, while any exception
 * is mapped to a status, reported and sent through `runRequest`.
 */
package app.leaderboard2

import app.leaderboard.LeaderboardPageCallback
import app.leaderboard.LeaderboardStatus
import app.leaderboard3.LeaderboardCursorFetcher
import app.leaderboard3.LeaderboardPageFetcher
import app.leaderboard3.LeaderboardUtils

import com.netflix.cl.model.game.LeaderboardService
import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.games.progression.leaderboards.LeaderboardOption

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * Fetches a page of leaderboard entries in the given direction, either for the
 * current option or otherwise, and reports the result to the callback.
 */
internal class FetchLeaderboardWithDirection(
    private val repository: LeaderboardClient,
    private val leaderboardName: String,
    private val requestUuid: String,
    private val requestType: LeaderboardService,
    private val callback: LeaderboardPageCallback,
    private val option: LeaderboardOption,
    private val search: String,
    private val start: Int,
    private val direction: FetchDirection,
) {
    suspend fun run() {
        try {
            val status = repository.validateRequest(leaderboardName)
            // Returning here skips the network fetch entirely; the callback is reached only
            // through `runRequest` with the validation status.
            if (status != LeaderboardStatus.OK) {
                repository.runRequest(
                    requestUuid,
                    requestType,
                    leaderboardName,
                    callback,
                    status
                )
                return
            }

            // Only the fetcher class differs between the branches; search, start and direction are
            // forwarded unchanged to either one.
            val page = if (option == LeaderboardOption.CURRENT) {
                LeaderboardPageFetcher(
                    requestUuid,
                    leaderboardName,
                    search,
                    start,
                    direction,
                    repository.userAgent
                ).fetchPage()
            } else {
                LeaderboardCursorFetcher(
                    requestUuid,
                    leaderboardName,
                    search,
                    start,
                    direction,
                    repository.userAgent
                ).fetchPage()
            }

            // Logging and callback delivery run inside NonCancellable, so a cancellation arriving
            // after the fetch cannot drop the result.
            withContext(NonCancellable) {
                LogCompletedEvent(
                    repository,
                    requestUuid,
                    page.traceId,
                    requestType,
                    leaderboardName,
                    page.status,
                    callback,
                    page.page
                ).run()
            }
        } catch (error: Exception) {
            // A failure anywhere in the try block, including inside `LogCompletedEvent`, is
            // converted to a status here.
            val failureStatus = LeaderboardUtils.toErrorCode(error)
            // The failure is reported under a label made of the request type and leaderboard name
            // joined by a space.
            repository.reportFailure(
                requestUuid,
                failureStatus,
                "$requestType $leaderboardName",
                error
            )
            // The callback is then notified through `runRequest` with the same failure status that
            // was reported.
            repository.runRequest(
                requestUuid,
                requestType,
                leaderboardName,
                callback,
                failureStatus
            )
        }
    }
}
