package app.leaderboard3

import app.apollo.traceId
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
        val data = response.dataAssertNoErrors()

        val ldrStatus = data.leaderboard?.__typename
        val ldrType = data.leaderboard?.leaderboard?.playerCentricEntries?.__typename
        val ldrGroup = data.leaderboard?.leaderboard?.playerCentricEntries?.leaderboardEntries

        val entriesResponse = achievementConverters.toEntriesResponse(ldrStatus, ldrType, ldrGroup, response.traceId())
        return LeaderboardPageResult(entriesResponse.entries, entriesResponse.status, entriesResponse.traceId)
    }
}
