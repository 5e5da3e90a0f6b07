/*
 * Fetches one page of player-centric entries for a named leaderboard. fetch sends an
 * IndexedStringQuery, built from the name and count, through the user agent's GraphQL repository
 * under requestUuid. LeaderboardUtils.fetchPlayerCentric then turns the reply into a
 * LeaderboardPageResult.
 */
package app.leaderboard3

import app.apollo.ApolloResponseUtils
import app.graphql.IndexedStringQuery
import app.leaderboard.LeaderboardPageResult
import com.netflix.mediaclient.service.user.UserAgent

class LeaderboardFetcher(
    private val requestUuid: String,
    private val leaderboardName: String,
    private val count: Int,
    private val userAgent: UserAgent,
) {
    suspend fun fetch(): LeaderboardPageResult {
        val query = IndexedStringQuery(leaderboardName, count)
        val response = userAgent.graphQLRepository.execute(query, null, requestUuid = requestUuid)
        val data = response.dataAssertNoErrors

        // All three values are null when ngpLeaderboard is absent, and fetchPlayerCentric receives
        // them unchecked, along with the response trace id.
        val ldrStatus = data.ngpLeaderboard?.__typename
        val ldrType = data.ngpLeaderboard?.onNGPLeaderboard?.playerCentricEntries?.__typename
        val ldrGroup = data.ngpLeaderboard?.onNGPLeaderboard?.playerCentricEntries?.leaderboardEntries

        val entriesResponse = LeaderboardUtils.fetchPlayerCentric(ldrStatus, ldrType, ldrGroup, ApolloResponseUtils.traceIdOf(response))
        return LeaderboardPageResult(entriesResponse.page, entriesResponse.status, entriesResponse.traceId)
    }
}
