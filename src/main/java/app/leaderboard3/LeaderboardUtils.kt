/*
 * Turns GraphQL leaderboard data into LeaderboardEntriesResponse values and holds shared parsing
 * helpers. fetchLeaderboard and fetchPlayerCentric hand a lambda to resolveSafely, which runs
 * fetch inside an ApolloException guard. fetch reads the outer typename and calls the lambda only
 * for the leaderboard type. The lambda then builds a page with buildResult and mapEdges; for
 * player-centric requests, resolvePlayerCentric first makes a second typename check. The companion
 * keeps no state beyond the log tag, so calls need no order.
 */
package app.leaderboard3

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.mediaclient.Log

import app.leaderboard.LeaderboardStatus
import app.leaderboard.LeaderboardEntry2
import leaderboard.LeaderboardEntriesResponse
import leaderboard.LeaderboardEntryImpl
import leaderboard.LeaderboardPageImpl

import app.graphql2.NodeHolder
import app.graphql2.ItemsFragmentData
import app.graphql2.SettingsData

import app.graphql.types.ObjectTypeDef30 as UnknownLeaderboardType
import app.graphql.types.ObjectSchemaTypeHA as VersionNotFoundType
import app.graphql.types.ObjectTypeSimpleJ as LeaderboardType
import app.graphql.types.ObjectTypeSchema02 as PlayerCentricEntriesType
import app.graphql.types.ObjectTypeStandalone
import app.graphql.types.PlainObjectTypeE as EntryNotFoundType
import app.graphql.types.ObjectTypeHolderW as NonRecurringLeaderboardType

class LeaderboardUtils {
    companion object {

        /**
         * Taking a builder instead of a result defers parsing: the entries are built only when the
         * typename is the leaderboard type. The unknown-leaderboard type gives
         * ERROR_UNKNOWN_LEADERBOARD, and any other name, null included, gives ERROR_UNKNOWN, both
         * with the trace id and no page.
         */
        private fun fetch(leaderboardEntriesBuilder: () -> LeaderboardEntriesResponse,
                          leaderboardTypename: String?,
                          traceId: String?): LeaderboardEntriesResponse {
            val leaderboardEntriesResponse = when (leaderboardTypename) {
                LeaderboardType.objectType.name -> {
                    leaderboardEntriesBuilder.invoke()
                }

                UnknownLeaderboardType.type.name -> {
                    LeaderboardEntriesResponse(
                        status = LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD,
                        traceId = traceId,
                        page = null
                    )
                }

                else -> {
                    Log.e(TAG, "Unknown typename: $leaderboardTypename")
                    LeaderboardEntriesResponse(
                        status = LeaderboardStatus.ERROR_UNKNOWN,
                        traceId = traceId,
                        page = null
                    )
                }
            }

            return leaderboardEntriesResponse
        }

        /**
         * Only ApolloException becomes ERROR_INTERNAL here; anything else propagates to the
         * caller, such as the plain Exception that toLong raises for a non-numeric score.
         */
        private fun resolveSafely(
            typename: String?,
            traceId: String?,
            resolver: () -> LeaderboardEntriesResponse
        ): LeaderboardEntriesResponse {
            return try {
                val result = fetch(
                    leaderboardTypename = typename,
                    traceId = traceId,
                    leaderboardEntriesBuilder = resolver
                )
                Log.d(TAG, "result $result")
                result
            } catch (e: ApolloException) {
                Log.e(TAG, "ApolloException ${e.localizedMessage}")
                LeaderboardEntriesResponse(
                    status = LeaderboardStatus.ERROR_INTERNAL,
                    traceId = traceId,
                    page = null
                )
            }
        }


        fun fetchLeaderboard(
            typename: String?,
            leaderboardEntries: ItemsFragmentData?,
            traceId: String?
        ): LeaderboardEntriesResponse {
            return resolveSafely(
                typename = typename,
                traceId = traceId
            ) {
                buildResult(leaderboardEntries, traceId)
            }
        }

        /**
         * typename is checked first, by fetch; playerCentricTypeName is only looked at when that
         * passes, and it picks between the entries and the three specific errors in
         * resolvePlayerCentric.
         */
        fun fetchPlayerCentric(
            typename: String?,
            playerCentricTypeName: String?,
            leaderboardEntries: ItemsFragmentData?,
            traceId: String?
        ): LeaderboardEntriesResponse {
            return resolveSafely(
                typename = typename,
                traceId = traceId
            ) {
                resolvePlayerCentric(playerCentricTypeName, leaderboardEntries, traceId)
            }
        }

        private fun resolvePlayerCentric(
            typename: String?,
            leaderboardEntries: ItemsFragmentData?,
            traceId: String?
        ): LeaderboardEntriesResponse {
            // Only the player-centric entries type builds a page; the other named types each map
            // to their own status with no page.
            val leaderboardEntriesResponse = when (typename) {
                PlayerCentricEntriesType.schemaType.name -> {
                    buildResult(leaderboardEntries, traceId)
                }

                EntryNotFoundType.type.name -> {
                    LeaderboardEntriesResponse(
                        status = LeaderboardStatus.ERROR_ENTRY_NOT_FOUND,
                        traceId = traceId,
                        page = null
                    )
                }

                NonRecurringLeaderboardType.objectType.name -> {
                    LeaderboardEntriesResponse(
                        status = LeaderboardStatus.ERROR_LEADERBOARD_NON_RECURRING,
                        traceId = traceId,
                        page = null
                    )
                }

                VersionNotFoundType.type.name -> {
                    LeaderboardEntriesResponse(
                        status = LeaderboardStatus.ERROR_VERSION_NOT_FOUND,
                        traceId = traceId,
                        page = null
                    )
                }

                else -> {
                    Log.e(TAG, "Unknown typename: $typename")
                    LeaderboardEntriesResponse(
                        status = LeaderboardStatus.ERROR_UNKNOWN,
                        traceId = null,
                        page = null
                    )
                }
            }
            return leaderboardEntriesResponse
        }

        private fun buildResult(
            leaderboardEntries: ItemsFragmentData?,
            traceId: String?
        ): LeaderboardEntriesResponse {
            // A missing header or pageInfo still yields status OK, with null cursors and both page
            // flags false.
            val leaderboardSettings: SettingsData? = leaderboardEntries?.header?.pageInfo
            return LeaderboardEntriesResponse(
                status = LeaderboardStatus.OK,
                traceId = traceId,
                page = LeaderboardPageImpl(
                    startCursor = leaderboardSettings?.startCursor,
                    endCursor = leaderboardSettings?.endCursor,
                    hasNextPage = leaderboardSettings?.hasNextPage ?: false,
                    hasPreviousPage = leaderboardSettings?.hasPreviousPage ?: false,
                    leaderboardEntries = mapEdges(leaderboardEntries?.items)
                )
            )
        }

        /**
         * Edges whose node is not the standalone entry type are skipped, so three edges with one
         * of another type give two entries in their original order; a null list gives an empty
         * one.
         */
        private fun mapEdges(pageEdges: List<NodeHolder>?): List<LeaderboardEntry2> {
            return pageEdges?.mapNotNull { pageEdge ->
                if (pageEdge.node.__typename == ObjectTypeStandalone.type.name) {
                    // The entry fragment: position, rank, statValue and the player (RankedPlayerAdapter)
                    val entry = pageEdge.node.leaderboardEntry
                    // toLong throws for a payload that is not a Number, which aborts mapping of
                    // the whole page, not just this edge.
                    LeaderboardEntryImpl(
                        position = entry.pageSize,
                        rank = entry.pageIndex,
                        score = toLong(entry.payload),
                        playerId = entry.pageInfo.publicUser.id,
                        handle = entry.pageInfo.publicUser.publicIdentity?.handle?.fullHandle
                    )
                } else null
            } ?: emptyList()
        }

        /**
         * Only ApolloNetworkException maps to ERROR_NETWORK; every other throwable, Apollo or not,
         * maps to ERROR_INTERNAL, though the log line always says ApolloException.
         */
        fun toErrorCode(exception: Throwable): LeaderboardStatus {
            Log.e(TAG, "ApolloException ${exception.localizedMessage}")
            var code = LeaderboardStatus.ERROR_INTERNAL
            if (exception is ApolloNetworkException) {
                code = LeaderboardStatus.ERROR_NETWORK
            }
            return code
        }

        /**
         * Only the first argument is read, and an empty call makes first() throw. A Number is
         * narrowed by its own toLong, so 12.9 gives 12; null or any non-number throws.
         */
        fun toLong(vararg any: Any?): Long {
            val value = any.first()
            if (value !is Number) {
                throw Exception("not a number")
            }
            return value.toLong()
        }

        private const val TAG = "nf_leaderboard_utils"
    }
}
