/*
 * Fetches the entry returned by CurrentPlayerEntryQuery for one leaderboard name and maps the
 * GraphQL reply to a LeaderboardEntryResult. The query goes through the user agent's GraphQL
 * repository tagged with requestUuid. The data is taken with dataAssertNoErrors, and the trace id
 * is read before any mapping. An outer typename separates a leaderboard from an unknown one, then
 * the entry's own typename separates a found entry from a missing one.
 */
package app.leaderboard3

import com.apollographql.apollo3.exception.ApolloException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent

import app.leaderboard.LeaderboardEntryResult
import app.leaderboard.LeaderboardStatus
import leaderboard.LeaderboardEntryImpl

import app.apollo.ApolloResponseUtils
import queries.CurrentPlayerEntryQuery
import queries.CurrentPlayerEntryData
import app.graphql.LeaderboardResult2
import app.graphql.PagedDataWrapper

import app.graphql.types.ObjectTypeDef30 as UnknownLeaderboardType
import app.graphql.types.ObjectTypeSimpleJ as LeaderboardType
import app.graphql.types.ObjectTypeStandalone
import app.graphql.types.PlainObjectTypeE as EntryNotFoundType

/**
 * Each instance is bound to one user agent, request id and leaderboard name;
 * fetchCurrentPlayerEntry changes none of them, so calling it again repeats the same query.
 */
internal class RequestCurrentPlayerEntry(
    val userAgent: UserAgent,
    val requestUuid: String,
    val leaderboardName: String
) {

    suspend fun fetchCurrentPlayerEntry(): LeaderboardEntryResult {
        val query = CurrentPlayerEntryQuery(leaderboardName)
        val response = userAgent.graphQLRepository.execute(query, requestUuid = requestUuid)
        // execute and dataAssertNoErrors run before the try, so their failures reach the caller of
        // this suspend function instead of becoming ERROR_INTERNAL.
        val result: CurrentPlayerEntryData = response.dataAssertNoErrors
        val data: LeaderboardResult2? = result.ngpLeaderboard
        val traceId = ApolloResponseUtils.traceIdOf(response)
        // The try covers only the mapping; the plain Exception that LeaderboardUtils.toLong throws
        // for a non-numeric payload is not an ApolloException, so it escapes as well.
        val leaderboardEntryResult = try {
            // A null data makes this null, which lands in the else branch as ERROR_UNKNOWN.
            when (data?.__typename) {
                LeaderboardType.objectType.name -> {
                    val currentPlayerEntry: PagedDataWrapper? =
                        data?.onNGPLeaderboard?.entry
                    when (currentPlayerEntry?.typename) {
                        ObjectTypeStandalone.type.name -> {
                            // If the entry typename matched but there is no paged data, the result
                            // is ERROR_UNKNOWN, not entry not found.
                            when (val leaderboardEntry = currentPlayerEntry?.pagedData) {
                                null -> LeaderboardEntryResult(
                                    entry = null,
                                    status = LeaderboardStatus.ERROR_UNKNOWN,
                                    traceId = traceId
                                )

                                else -> LeaderboardEntryResult(
                                    entry = LeaderboardEntryImpl(
                                        position = leaderboardEntry.pageSize,
                                        rank = leaderboardEntry.pageIndex,
                                        score = LeaderboardUtils.toLong(leaderboardEntry.payload),
                                        playerId = leaderboardEntry.pageInfo.publicUser.id,
                                        handle = leaderboardEntry.pageInfo.publicUser.publicIdentity?.handle?.fullHandle
                                    ),
                                    status = LeaderboardStatus.OK,
                                    traceId = traceId
                                )
                            }
                        }

                        // This typename, not a missing payload, is what yields
                        // ERROR_ENTRY_NOT_FOUND.
                        EntryNotFoundType.type.name -> {
                            LeaderboardEntryResult(
                                entry = null,
                                status = LeaderboardStatus.ERROR_ENTRY_NOT_FOUND,
                                traceId = traceId
                            )
                        }

                        else -> {
                            Log.e(TAG, "Unknown typename: ${currentPlayerEntry?.typename}")
                            LeaderboardEntryResult(
                                entry = null,
                                status = LeaderboardStatus.ERROR_UNKNOWN,
                                traceId = traceId
                            )
                        }
                    }
                }

                UnknownLeaderboardType.type.name -> {
                    LeaderboardEntryResult(
                        entry = null,
                        status = LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD,
                        traceId = traceId
                    )
                }

                else -> {
                    Log.e(TAG, "Unknown typename: ${data?.__typename}")
                    LeaderboardEntryResult(
                        entry = null,
                        status = LeaderboardStatus.ERROR_UNKNOWN,
                        traceId = traceId
                    )
                }
            }
        } catch (e: ApolloException) {
            // Every status, including this one, carries the trace id read before the try.
            Log.e(TAG, "ApolloException ${e.localizedMessage}")
            LeaderboardEntryResult(
                entry = null,
                status = LeaderboardStatus.ERROR_INTERNAL,
                traceId = traceId
            )
        }
        return leaderboardEntryResult
    }

    companion object {
        private const val TAG = "nf_leaderboard_RequestCurrentPlayerEntry"
    }

}
