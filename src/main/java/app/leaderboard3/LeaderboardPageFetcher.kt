package app.leaderboard3

import app.apollo.ApolloResponseUtils
import app.graphql.FetchPlayerQuery
import app.graphql.LeaderboardPageQuery
import app.leaderboard.LeaderboardPageResult
import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.mediaclient.service.user.UserAgent
import leaderboard.LeaderboardEntriesResponse

class LeaderboardPageFetcher(
    private val requestUuid: String,
    private val leaderboardName: String,
    private val cursor: String,
    private val limit: Int,
    private val direction: FetchDirection,
    private val userAgent: UserAgent,
) {

    suspend fun fetchPage(): LeaderboardPageResult {
        // AFTER runs FetchPlayerQuery, and every other direction runs LeaderboardPageQuery.
        val result = if (direction == FetchDirection.AFTER) {
            fetchAfter()
        } else {
            fetchBefore()
        }
        return LeaderboardPageResult(result.page, result.status, result.traceId)
    }

    suspend fun fetchBefore(): LeaderboardEntriesResponse {
        val query = LeaderboardPageQuery(leaderboardName, limit, cursor)
        val response = userAgent.graphQLRepository.execute(query, requestUuid = requestUuid)
        // dataAssertNoErrors is read first, so a response with GraphQL errors throws instead of
        // yielding a page; a missing ngpLeaderboard passes nulls onward.
        val status = response.dataAssertNoErrors.ngpLeaderboard?.__typename
        val time = response.dataAssertNoErrors.ngpLeaderboard?.onNGPLeaderboard?.moreEntries?.leaderboardEntries

        return LeaderboardUtils.fetchLeaderboard(status, time, ApolloResponseUtils.traceIdOf(response))
    }

    suspend fun fetchAfter(): LeaderboardEntriesResponse {
        val query = FetchPlayerQuery(leaderboardName, limit, cursor)
        val response = userAgent.graphQLRepository.execute(query, requestUuid = requestUuid)
        val status = response.dataAssertNoErrors.ngpLeaderboard?.__typename
        val time = response.dataAssertNoErrors.ngpLeaderboard?.onNGPLeaderboard?.moreEntries?.leaderboardEntries

        return LeaderboardUtils.fetchLeaderboard(status, time, ApolloResponseUtils.traceIdOf(response))
    }
}
