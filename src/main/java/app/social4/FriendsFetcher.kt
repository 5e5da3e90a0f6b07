package app.social4

import android.content.Context
import app.graphql.Container
import app.graphql.CurrentPlayerQuery
import app.graphql.types.AppStatus
import app.graphql2.EntityFragment
import app.graphql2.FragmentDataHolder
import app.graphql2.ListData2
import app.graphql2.WrapperData
import app.graphql2.WrapperFragmentData
import app.graphql3.GraphQlQueryRunner
import app.social.data.ConnectionType
import app.social.data.ConnectionType2
import app.social.data.SocialRepository
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.SocialUtil
import com.netflix.games.social.db.FenbeNoEntry
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the current profile's friends (NgpFriendships), stores them in the social database (those no longer
 * friends lose the friendship there) and returns them.
 */
class FriendsFetcher(
    context: Context,
    @JvmField val userAgent: UserAgent?,
    @JvmField val store: SocialRepository,
    @JvmField val dataSource: GraphQlQueryRunner,
    @JvmField val requestId: String,
) {
    suspend fun fetch(): NetflixResult<List<FenbeNoEntry>> {
        val profileGuid = userAgent?.currentProfileGuid
        if (profileGuid == null) {
            Log.c("OperationGetFriends", "Profile guid not found when attempting to get friends")
            return NetflixResult.withError(-3, "Profile guid not found")
        }
        val repository = dataSource.repository ?: return NetflixResult.withError(-2, null)
        return withContext(Dispatchers.IO) {
            var response: ApolloResponse<Container>? = null
            try {
                response = repository.execute(CurrentPlayerQuery(), null, profileGuid, false, requestId)
                val friendships = response.dataAssertNoErrors.namedWrapper?.onNGPCurrentPlayer?.friendships
                    ?: return@withContext NetflixResult.withError(-1, "Empty response from server")
                val friends = friendships.map { it.player.run { toEntry(profileGuid, playerFields, presenceFields, friendshipFields, blockFields, null) } }
                store.syncPlayers(profileGuid, friends, ConnectionType2.FRIEND)
                NetflixResult.withData(friends)
            } catch (e: ApolloException) {
                errorResult(e, response)
            }
        }
    }

    companion object {
        /** The error of a failed request: -7 for the network or a GraphQL error (-2001 for a too large input), else -1. */
        fun <T> errorResult(e: ApolloException, response: ApolloResponse<*>?): NetflixResult<T> {
            var code = if (e is ApolloNetworkException) -7 else -1
            var message = e.localizedMessage
            val errors = response?.errors
            if (!errors.isNullOrEmpty()) {
                code = if (errors[0].extensions?.get("reason") == "INPUT_EXCEEDED_SIZE_LIMIT") -2001 else -7
                message = errors[0].message
            }
            return NetflixResult.withError(code, message)
        }

        /**
         * The social database's row of a player (its player, presence, friendship and block fragments, and the social
         * evidence where the query has it: an invitation's sender) for the profile [profileGuid]; a friend's and an
         * invitation sender's rows are built here alike (InviteService).
         */
        fun toEntry(
            profileGuid: String, player: EntityFragment, presenceFields: WrapperFragmentData,
            friendship: FragmentDataHolder, block: WrapperData, evidence: ListData2?,
        ): FenbeNoEntry {
            val inner = presenceFields.inner
            val presence = if (inner?.status == AppStatus.ONLINE) PresenceStatus.ONLINE else PresenceStatus.OFFLINE
            val relationship = SocialUtil.resolveRelationship(evidence?.items.orEmpty().map { it.type }, friendship.fragment.status, block.content.status)
            return FenbeNoEntry(
                profileGuid, player.typename, player.details?.handle?.fullHandle,
                player.summary?.icon?.url?.toString(), relationship, ConnectionType.NONE, presence,
                SocialUtil.getLastOnlineTime(inner?.activeAt?.toString(), presence),
                inner?.app?.game?.title, inner?.app?.game?.gameId,
                block.content.createdAt?.toString()?.let { SocialUtil.rfc3339ToUnixTime(it) },
                evidence?.let { SocialUtil.filterEvidence(it).map { it.name } }.orEmpty(),
            )
        }
    }
}
