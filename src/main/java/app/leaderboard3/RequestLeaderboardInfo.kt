/*
 * Requests summary info for a named leaderboard. fetch runs a StringVariableQuery under
 * requestUuid, takes the ngpLeaderboard typename as the status and maps it to a
 * LeaderboardInfoResult. Only the ObjectTypeSimpleJ typename together with a player count yields
 * OK and a LeaderboardInfoImpl. Every other outcome carries a null info and an error status, and
 * every result carries the response trace id.
 */
package app.leaderboard3

import app.apollo.ApolloResponseUtils
import app.graphql.StringVariableQuery
import app.graphql.types.ObjectTypeDef30
import app.graphql.types.ObjectTypeSimpleJ
import app.leaderboard.LeaderboardInfoResult
import app.leaderboard.LeaderboardStatus
import com.apollographql.apollo3.exception.ApolloException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import leaderboard.LeaderboardInfoImpl

internal class RequestLeaderboardInfo(
    private val userAgent: UserAgent,
    private val requestUuid: String,
    private val leaderboardName: String,
) {
    suspend fun fetch(): LeaderboardInfoResult {
        val query = StringVariableQuery(leaderboardName)
        val response = userAgent.graphQLRepository.execute(query, null, requestUuid = requestUuid)
        val data = response.dataAssertNoErrors

        // The trace id is read before the try so that the catch branch below can still report it.
        val traceId = ApolloResponseUtils.traceIdOf(response)
        val leaderboard = data.ngpLeaderboard
        val status = leaderboard?.__typename
        val playerCount = leaderboard?.leaderboard?.totalPlayerEntries

        return try {
            when {
                status == ObjectTypeSimpleJ.objectType.name -> {
                    // playerCount is non-null only when both leaderboard and
                    // leaderboard.leaderboard are non-null, so the !! below cannot fail once this
                    // check passes.
                    if (leaderboard != null && playerCount != null) {
                        // The recurring state key and value are turned into strings, or become
                        // null when any link in that chain is missing.
                        LeaderboardInfoResult(
                            LeaderboardInfoImpl(
                                leaderboard.leaderboard!!.name,
                                playerCount,
                                leaderboard.leaderboard.recurringState?.recurringStateEntries?.key?.toString(),
                                leaderboard.leaderboard.recurringState?.recurringStateEntries?.value?.toString(),
                            ),
                            LeaderboardStatus.OK,
                            traceId
                        )
                    } else {
                        // A matching typename with no player count maps to ERROR_UNKNOWN, not to
                        // ERROR_UNKNOWN_LEADERBOARD.
                        LeaderboardInfoResult(null, LeaderboardStatus.ERROR_UNKNOWN, traceId)
                    }
                }
                status == ObjectTypeDef30.type.name -> LeaderboardInfoResult(null, LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD, traceId)
                else -> {
                    // A null status, which comes from a missing ngpLeaderboard, matches neither
                    // typename, lands here and is logged as "null".
                    Log.c(LOG_TAG, "Unknown typename: $status")
                    LeaderboardInfoResult(null, LeaderboardStatus.ERROR_UNKNOWN, traceId)
                }
            }
        } catch (e: ApolloException) {
            // Any ApolloException raised inside the when becomes ERROR_INTERNAL with no info, and
            // the trace id is kept.
            Log.c(LOG_TAG, "ApolloException ${e.localizedMessage}")
            LeaderboardInfoResult(null, LeaderboardStatus.ERROR_INTERNAL, traceId)
        }
    }

    companion object {
        private const val LOG_TAG = "nf_leaderboard_RequestLeaderboardInfo"
    }
}
