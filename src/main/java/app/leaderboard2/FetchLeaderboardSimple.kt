/*
 * Fetches one page of a named leaderboard from the offset `start` and hands the outcome to a page
 * callback. `run` first asks the repository to validate the name, and any status other than OK
 * goes straight to `runRequest` without a fetch. With `LeaderboardOption.CURRENT` the page comes
 * from `LeaderboardRankFetcher`; any other option uses `LeaderboardScoreFetcher`. The fetched
 * trace id, status and page then pass to `LogCompletedEvent`, which logs the event and invokes the
 * callback.
 */
package app.leaderboard2

import app.leaderboard.LeaderboardPageCallback
import app.leaderboard.LeaderboardStatus
import app.leaderboard3.LeaderboardUtils
import app.leaderboard3.LeaderboardRankFetcher
import app.leaderboard3.LeaderboardScoreFetcher

import com.netflix.cl.model.game.LeaderboardService
import com.netflix.games.progression.leaderboards.LeaderboardOption

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * Fetches a page of leaderboard entries, either for the current option or
 * otherwise, and reports the result to the callback.
 */
internal class FetchLeaderboardSimple(
    private val repository: LeaderboardClient,
    private val leaderboardName: String,
    private val requestUuid: String,
    private val requestType: LeaderboardService,
    private val callback: LeaderboardPageCallback,
    private val option: LeaderboardOption,
    private val start: Int,
) {
    suspend fun run() {
        try {
            val status = repository.validateRequest(leaderboardName)
            // A non-OK status is passed on unchanged and the method returns, so neither fetcher is
            // built.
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

            // Both fetchers take the same arguments, so the option only decides which one is
            // built.
            val page = if (option == LeaderboardOption.CURRENT) {
                LeaderboardRankFetcher(
                    requestUuid,
                    leaderboardName,
                    start,
                    repository.userAgent
                ).fetchPage()
            } else {
                LeaderboardScoreFetcher(
                    requestUuid,
                    leaderboardName,
                    start,
                    repository.userAgent
                ).fetchPage()
            }

            // NonCancellable lets logging and the callback finish even if this coroutine is
            // cancelled after the page has arrived.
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
            // An exception from validation, either fetch, logging or the callback ends up here,
            // and it is turned into a status.
            val failureStatus = LeaderboardUtils.toErrorCode(error)
            // The label joins the request type and the name with a space, e.g. "<requestType>
            // weekly" for a board named weekly.
            repository.reportFailure(
                requestUuid,
                failureStatus,
                "$requestType $leaderboardName",
                error
            )
            // The callback still gets a result on failure, carrying the mapped status instead of a
            // page.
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
