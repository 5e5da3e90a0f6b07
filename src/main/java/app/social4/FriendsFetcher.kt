package app.social4

import android.content.Context
import app.graphql.Container
import app.graphql.CurrentPlayerQuery
import app.graphql.FriendEntryFields
import app.graphql.types.AppStatus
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
import java.time.Instant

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
                val friends = friendships.map { toEntry(profileGuid, it.player) }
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

        /** The social database's row of [player] (its player, presence, friendship and block fragments) for the profile [profileGuid]. */
        fun toEntry(profileGuid: String, player: FriendEntryFields): FenbeNoEntry {
            val inner = player.presenceFields.inner
            val presence = if (inner?.status == AppStatus.ONLINE) PresenceStatus.ONLINE else PresenceStatus.OFFLINE
            val relationship = SocialUtil.resolveRelationship(emptyList(), player.friendshipFields.fragment.status, player.blockFields.content.status)
            return FenbeNoEntry(
                profileGuid, player.playerFields.typename, player.playerFields.details?.handle?.fullHandle,
                player.playerFields.summary?.icon?.url?.toString(), relationship, ConnectionType.NONE, presence,
                inner?.activeAt?.toString()?.takeIf { presence == PresenceStatus.ONLINE }?.let { toMillis(it) },
                inner?.app?.game?.title, inner?.app?.game?.gameId,
                player.blockFields.content.createdAt?.toString()?.let { toMillis(it) }, emptyList(),
            )
        }

        private fun toMillis(rfc3339: String): Long? =
            try { Instant.parse(rfc3339).toEpochMilli() } catch (e: Exception) { null }
    }
}
