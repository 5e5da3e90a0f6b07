package app.leaderboard3

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.mediaclient.Log

import app.leaderboard.LeaderboardStatus
import leaderboardapi.LeaderboardEntry
import leaderboard.LeaderboardEntriesResponse
import leaderboard.LeaderboardEntryImpl
import leaderboard.LeaderboardPageImpl

import app.graphql2.NodeHolder
import app.graphql2.ItemsFragmentData
import app.graphql2.PagedDataFragment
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

        private fun fetch(leaderboardEntriesBuilder: () -> LeaderboardEntriesResponse,
                          leaderboardTypename: String?,
                          traceId: String?): LeaderboardEntriesResponse {
            val leaderboardEntriesResponse = when (leaderboardTypename) {
                LeaderboardType.objectType.name -> {
                    leaderboardEntriesBuilder.invoke()
                }

                UnknownLeaderboardType.type.name -> {
                    LeaderboardEntriesResponse(
                        leaderboardStatus = LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD,
                        traceId = traceId,
                        leaderboardPage = null
                    )
                }

                else -> {
                    Log.e(TAG, "Unknown typename: $leaderboardTypename")
                    LeaderboardEntriesResponse(
                        leaderboardStatus = LeaderboardStatus.ERROR_UNKNOWN,
                        traceId = traceId,
                        leaderboardPage = null
                    )
                }
            }

            return leaderboardEntriesResponse
        }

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
                    leaderboardStatus = LeaderboardStatus.ERROR_INTERNAL,
                    traceId = traceId,
                    leaderboardPage = null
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
            val leaderboardEntriesResponse = when (typename) {
                PlayerCentricEntriesType.schemaType.name -> {
                    buildResult(leaderboardEntries, traceId)
                }

                EntryNotFoundType.type.name -> {
                    LeaderboardEntriesResponse(
                        leaderboardStatus = LeaderboardStatus.ERROR_ENTRY_NOT_FOUND,
                        traceId = traceId,
                        leaderboardPage = null
                    )
                }

                NonRecurringLeaderboardType.objectType.name -> {
                    LeaderboardEntriesResponse(
                        leaderboardStatus = LeaderboardStatus.ERROR_LEADERBOARD_NON_RECURRING,
                        traceId = traceId,
                        leaderboardPage = null
                    )
                }

                VersionNotFoundType.type.name -> {
                    LeaderboardEntriesResponse(
                        leaderboardStatus = LeaderboardStatus.ERROR_VERSION_NOT_FOUND,
                        traceId = traceId,
                        leaderboardPage = null
                    )
                }

                else -> {
                    Log.e(TAG, "Unknown typename: $typename")
                    LeaderboardEntriesResponse(
                        leaderboardStatus = LeaderboardStatus.ERROR_UNKNOWN,
                        traceId = null,
                        leaderboardPage = null
                    )
                }
            }
            return leaderboardEntriesResponse
        }

        private fun buildResult(
            leaderboardEntries: ItemsFragmentData?,
            traceId: String?
        ): LeaderboardEntriesResponse {
            val leaderboardSettings: SettingsData? = leaderboardEntries?.header?.pageInfo
            return LeaderboardEntriesResponse(
                leaderboardStatus = LeaderboardStatus.OK,
                traceId = traceId,
                leaderboardPage = LeaderboardPageImpl(
                    title = leaderboardSettings?.title,
                    message = leaderboardSettings?.message,
                    enabled = leaderboardSettings?.enabled ?: false,
                    visible = leaderboardSettings?.visible ?: false,
                    entries = mapEdges(leaderboardEntries?.items)
                )
            )
        }

        private fun mapEdges(pageEdges: List<NodeHolder>?): List<LeaderboardEntry> {
            return pageEdges?.mapNotNull { pageEdge ->
                if (pageEdge.node.typename == ObjectTypeStandalone.type.name) {
                    val pageInfo: PagedDataFragment = pageEdge.node.pageInfo
                    LeaderboardEntryImpl(
                        leaderboardSize = pageInfo.position,
                        rank = pageInfo.rank,
                        score = toLong(pageInfo.score),
                        id = pageInfo.playerId.identity.id,
                        fullHandle = pageInfo.playerId.identity.typedRef?.handle?.fullHandle
                    )
                } else null
            } ?: emptyList()
        }

        fun toErrorCode(exception: Throwable): LeaderboardStatus {
            Log.e(TAG, "ApolloException ${exception.localizedMessage}")
            var code = LeaderboardStatus.ERROR_INTERNAL
            if (exception is ApolloNetworkException) {
                code = LeaderboardStatus.ERROR_NETWORK
            }
            return code
        }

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
