/*
 * Adapts a callback-based LeaderboardApi to the LeaderboardsApi interface by turning each
 * LeaderboardStatus-tagged result into a NetflixResult. Each public method passes its arguments
 * unchanged to one LeaderboardApi fetch call and does all of its work inside the lambda that fetch
 * call invokes. The caller's Callback therefore runs each time that lambda runs, on whatever
 * thread runs it. Each lambda returns data only when the status is OK and the payload is present;
 * every other outcome becomes an error built from the status. The client keeps no mutable state of
 * its own.
 */
package app.leaderboard

import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.games.progression.leaderboards.LeaderboardEntry
import com.netflix.games.progression.leaderboards.LeaderboardInfo
import com.netflix.games.progression.leaderboards.LeaderboardOption
import com.netflix.games.progression.leaderboards.LeaderboardPage
import com.netflix.games.progression.leaderboards.LeaderboardsApi
import core.Logger2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import logging.ApiClient
import logging.LogSink

internal class LeaderboardsClientImpl(
    leaderboards: LeaderboardApi,
    logger: Logger2,
    tag: String,
    override val coroutineContext: CoroutineContext,
) : LeaderboardsApi, CoroutineScope, ApiClient {

    /**
     * Backing API that receives every request; it is only read and never reassigned.
     */
    private val leaderboards: LeaderboardApi = leaderboards

    /**
     * Exposes the constructor's Logger2 as the LogSink that ApiClient requires.
     */
    override val logger: LogSink = logger

    /**
     * Fixed name that this client reports through ApiClient.
     */
    override fun getClientName(): String = "LeaderboardsClientImpl"

    /**
     * Fetches the leaderboard's name and entry count; success needs an OK status and non-null
     * info.
     */
    override fun getLeaderboardInfo(
        leaderboardName: String,
        leaderboardOption: LeaderboardOption,
        callback: Callback<LeaderboardInfo>,
    ) {
        leaderboards.fetchInfo(leaderboardName, leaderboardOption) { result ->
            val info = result.info
            val status = result.status
            callback.onResult(
                if (status == LeaderboardStatus.OK && info != null) {
                    // Requires the fetched info to carry a non-null leaderboardName whenever the
                    // status is OK.
                    NetflixResult.withData(LeaderboardInfo(info.leaderboardName!!, info.count))
                } else {
                    // Covers both a non-OK status and an OK status with null info; the error is
                    // whatever that status carries.
                    NetflixResult.withError(status.error)
                }
            )
        }
    }

    /**
     * Pages from the given cursor in the given direction; count and option pass straight through
     * to fetchMore.
     */
    override fun getMoreLeaderboardEntries(
        leaderboardName: String,
        cursor: String,
        count: Int,
        direction: FetchDirection,
        leaderboardOption: LeaderboardOption,
        callback: Callback<LeaderboardPage>,
    ) {
        leaderboards.fetchMore(leaderboardName, cursor, count, direction, leaderboardOption) { result ->
            val page = result.page
            val status = result.status
            callback.onResult(
                if (status == LeaderboardStatus.OK && page != null) {
                    // Copies position, rank, score and profile for each entry; an empty source
                    // list still gives a successful, empty page.
                    val entries = page.leaderboardEntries.map { e ->
                        LeaderboardEntry(e.position, e.rank, e.score, e.profile)
                    }
                    // The start and end cursors are passed through unchanged from the fetched
                    // page.
                    NetflixResult.withData(LeaderboardPage(entries, page.startCursor, page.endCursor))
                } else {
                    NetflixResult.withError(status.error)
                }
            )
        }
    }

    /**
     * Same page mapping as above, but entries come from fetchAroundUser, which takes no cursor or
     * direction.
     */
    override fun getPlayerCentricLeaderboardEntries(
        leaderboardName: String,
        count: Int,
        leaderboardOption: LeaderboardOption,
        callback: Callback<LeaderboardPage>,
    ) {
        leaderboards.fetchAroundUser(leaderboardName, count, leaderboardOption) { result ->
            val page = result.page
            val status = result.status
            callback.onResult(
                if (status == LeaderboardStatus.OK && page != null) {
                    val entries = page.leaderboardEntries.map { e ->
                        LeaderboardEntry(e.position, e.rank, e.score, e.profile)
                    }
                    NetflixResult.withData(LeaderboardPage(entries, page.startCursor, page.endCursor))
                } else {
                    NetflixResult.withError(status.error)
                }
            )
        }
    }

    /**
     * Single-entry variant using fetchUser; success needs an OK status and a non-null entry.
     */
    override fun getPlayerLeaderboardEntry(
        leaderboardName: String,
        leaderboardOption: LeaderboardOption,
        callback: Callback<LeaderboardEntry>,
    ) {
        leaderboards.fetchUser(leaderboardName, leaderboardOption) { result ->
            val entry = result.entry
            val status = result.status
            callback.onResult(
                if (status == LeaderboardStatus.OK && entry != null) {
                    NetflixResult.withData(LeaderboardEntry(entry.position, entry.rank, entry.score, entry.profile))
                } else {
                    NetflixResult.withError(status.error)
                }
            )
        }
    }

    /**
     * Same page mapping, sourced from fetchTop with only a count and an option.
     */
    override fun getTopLeaderboardEntries(
        leaderboardName: String,
        count: Int,
        leaderboardOption: LeaderboardOption,
        callback: Callback<LeaderboardPage>,
    ) {
        leaderboards.fetchTop(leaderboardName, count, leaderboardOption) { result ->
            val page = result.page
            val status = result.status
            callback.onResult(
                if (status == LeaderboardStatus.OK && page != null) {
                    val entries = page.leaderboardEntries.map { e ->
                        LeaderboardEntry(e.position, e.rank, e.score, e.profile)
                    }
                    NetflixResult.withData(LeaderboardPage(entries, page.startCursor, page.endCursor))
                } else {
                    NetflixResult.withError(status.error)
                }
            )
        }
    }
}
