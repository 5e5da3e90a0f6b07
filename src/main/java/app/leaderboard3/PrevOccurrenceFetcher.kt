/*
 * Fetches one page of player-centric entries for the previous occurrence of a named leaderboard.
 * fetch runs an IndexedQuery, built from the name and count, under requestUuid. It then passes the
 * previousOccurrence fields to LeaderboardUtils.fetchPlayerCentric, which builds a
 * LeaderboardPageResult.
 */
package app.leaderboard3

import app.apollo.ApolloResponseUtils
import app.graphql.IndexedQuery
import app.leaderboard.LeaderboardPageResult
import com.netflix.mediaclient.service.user.UserAgent

class PrevOccurrenceFetcher(
    private val requestUuid: String,
    private val leaderboardName: String,
    private val count: Int,
    private val userAgent: UserAgent,
) {
    suspend fun fetch(): LeaderboardPageResult {
        val query = IndexedQuery(leaderboardName, count)
        val response = userAgent.graphQLRepository.execute(query, null, requestUuid = requestUuid)
        val data = response.dataAssertNoErrors

        // All three are null when previousOccurrence is missing, and the last two are also null
        // when onNGPLeaderboard or playerCentricEntries is missing; fetchPlayerCentric decides how
        // to treat these nulls.
        val ldrStatus = data.previousOccurrence?.__typename
        val ldrType = data.previousOccurrence?.onNGPLeaderboard?.playerCentricEntries?.__typename
        val ldrGroup = data.previousOccurrence?.onNGPLeaderboard?.playerCentricEntries?.leaderboardEntries

        val entriesResponse = LeaderboardUtils.fetchPlayerCentric(ldrStatus, ldrType, ldrGroup, ApolloResponseUtils.traceIdOf(response))
        return LeaderboardPageResult(entriesResponse.page, entriesResponse.status, entriesResponse.traceId)
    }
}
