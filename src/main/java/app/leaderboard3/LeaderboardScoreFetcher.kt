/*
 * Fetches leaderboard entries selected by a score value, sending the name and score in one GraphQL
 * query. The typename and topEntries list are passed to LeaderboardUtils.fetchLeaderboard, whose
 * page and status are returned as a LeaderboardPageResult.
 */
package app.leaderboard3

import app.apollo.ApolloResponseUtils
import app.graphql.AchievementListQuery
import app.leaderboard.LeaderboardPageResult
import com.netflix.mediaclient.service.user.UserAgent

class LeaderboardScoreFetcher(
    private val requestUuid: String,
    private val leaderboardName: String,
    private val score: Int,
    private val userAgent: UserAgent,
) {

    suspend fun fetchPage(): LeaderboardPageResult {
        val query = AchievementListQuery(leaderboardName, score)
        val response = userAgent.graphQLRepository.execute(query, requestUuid = requestUuid)
        val status = response.dataAssertNoErrors.ngpLeaderboard?.__typename
        val time = response.dataAssertNoErrors.ngpLeaderboard?.asNgpLeaderboard?.topEntries?.leaderboardEntries

        val result = LeaderboardUtils.fetchLeaderboard(status, time, ApolloResponseUtils.traceIdOf(response))
        // The trace id is read again from the same response instead of taken from result.traceId.
        return LeaderboardPageResult(result.page, result.status, ApolloResponseUtils.traceIdOf(response))
    }

}
