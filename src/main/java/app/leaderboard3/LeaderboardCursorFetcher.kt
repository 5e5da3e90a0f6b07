/*
 * Loads one page of leaderboard entries that starts at a cursor, picking one of two GraphQL
 * queries by fetch direction. fetchPage hands off to fetchAfter or fetchBefore. Each builds its
 * query from the leaderboard name, limit and cursor, runs it through the user agent's GraphQL
 * repository tagged with the request UUID, and reads ngpLeaderboard_previousOccurrence.
 * LeaderboardUtils.fetchLeaderboard turns the typename, the entries and the trace id into a
 * response, which fetchPage copies into a LeaderboardPageResult.
 */
package app.leaderboard3

import app.apollo.ApolloResponseUtils
import app.graphql.LeaderboardQuery
import app.graphql.UserLookupQuery
import app.leaderboard.LeaderboardPageResult
import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.mediaclient.service.user.UserAgent
import leaderboard.LeaderboardEntriesResponse

class LeaderboardCursorFetcher(
    private val requestUuid: String,
    private val leaderboardName: String,
    private val cursor: String,
    private val limit: Int,
    private val direction: FetchDirection,
    private val userAgent: UserAgent,
) {

    suspend fun fetchPage(): LeaderboardPageResult {
        // Only AFTER goes to fetchAfter; any other FetchDirection value falls to fetchBefore.
        val result = if (direction == FetchDirection.AFTER) {
            fetchAfter()
        } else {
            fetchBefore()
        }
        return LeaderboardPageResult(result.page, result.status, result.traceId)
    }

    suspend fun fetchBefore(): LeaderboardEntriesResponse {
        val query = UserLookupQuery(leaderboardName, limit, cursor)
        val response = userAgent.graphQLRepository.execute(query, requestUuid = requestUuid)
        // Safe calls leave status and time null when previousOccurrence or a nested field is
        // absent, and fetchLeaderboard gets those nulls unchanged.
        val status = response.dataAssertNoErrors.ngpLeaderboard_previousOccurrence?.__typename
        val time = response.dataAssertNoErrors.ngpLeaderboard_previousOccurrence?.onNGPLeaderboard?.moreEntries?.leaderboardEntries

        return LeaderboardUtils.fetchLeaderboard(status, time, ApolloResponseUtils.traceIdOf(response))
    }

    suspend fun fetchAfter(): LeaderboardEntriesResponse {
        val query = LeaderboardQuery(leaderboardName, limit, cursor)
        val response = userAgent.graphQLRepository.execute(query, requestUuid = requestUuid)
        val status = response.dataAssertNoErrors.ngpLeaderboard_previousOccurrence?.__typename
        val time = response.dataAssertNoErrors.ngpLeaderboard_previousOccurrence?.onNGPLeaderboard?.moreEntries?.leaderboardEntries

        return LeaderboardUtils.fetchLeaderboard(status, time, ApolloResponseUtils.traceIdOf(response))
    }
}
