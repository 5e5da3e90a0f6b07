/*
 * Fetches leaderboard entries positioned by a rank rather than a cursor, with no direction or
 * limit. The query result's topEntries list and typename go through
 * LeaderboardUtils.fetchLeaderboard and come back as a LeaderboardPageResult.
 */
package app.leaderboard3

import app.apollo.ApolloResponseUtils
import app.graphql.ParameterizedQuery
import app.leaderboard.LeaderboardPageResult
import com.netflix.mediaclient.service.user.UserAgent

class LeaderboardRankFetcher(
    private val requestUuid: String,
    private val leaderboardName: String,
    private val rank: Int,
    private val userAgent: UserAgent,
) {

    suspend fun fetchPage(): LeaderboardPageResult {
        val query = ParameterizedQuery(leaderboardName, rank)
        val response = userAgent.graphQLRepository.execute(query, requestUuid = requestUuid)
        val status = response.dataAssertNoErrors.ngpLeaderboard?.__typename
        // Entries come from topEntries through asNgpLeaderboard; any missing link in the chain
        // makes time null.
        val time = response.dataAssertNoErrors.ngpLeaderboard?.asNgpLeaderboard?.topEntries?.leaderboardEntries

        val result = LeaderboardUtils.fetchLeaderboard(status, time, ApolloResponseUtils.traceIdOf(response))
        return LeaderboardPageResult(result.page, result.status, result.traceId)
    }
}
