/*
 * Loads the current player's friendships through the repository and maps each one to a
 * PresenceInfo, or maps a failure to an error result. fetchPresence runs the stored
 * CurrentPlayerQuery with userId and sessionId, reads the friendship list and passes it to
 * toPresenceInfos. Apollo exceptions become numeric error codes.
 */
package app.graphql3

import app.graphql.CurrentPlayerQuery
import app.graphql.Container
import app.graphql.PlayerCreation
import app.graphql.types.AppStatus
import app.social.data.ConnectionType2
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.SocialUtil
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import com.unity3d.player.UnityPlayerActivity

class PresenceFetcher(
    val repository: GraphQLRepository,
    val userId: String,
    val sessionId: String,
) {
    val variables = CurrentPlayerQuery();

    /**
     * A null list gives code -1; otherwise each friendship becomes one PresenceInfo, in the same
     * order, with source FRIEND and no social evidence. An empty list gives data holding an empty
     * list.
     */
    fun toPresenceInfos(lis: List<PlayerCreation>?): NetflixResult<Any> {
        if (lis == null) {
            return NetflixResult.withError(-1, UnityPlayerActivity.adjustValue("2B1D1D1517411500011E1F03120B4101171D03501E041C170217"));
        }
        return NetflixResult.withData(lis.map {
            val player = it.player;
            val presence = player.presenceFields.inner;
            val presenceStatus =
                if (presence?.status == AppStatus.ONLINE) PresenceStatus.ONLINE else PresenceStatus.OFFLINE;

            val cancellationTime = player.blockFields.content.createdAt?.toString()?.let {
                SocialUtil.rfc3339ToUnixTime(it);
            };
            val handle = player.playerFields.details?.handle;
            val iconUrl = player.playerFields.summary?.icon?.url;
            val name = player.playerFields.typename;
            val statusTime = SocialUtil.getLastOnlineTime(presence?.activeAt.toString(), presenceStatus);
            val activity = presence?.app?.game?.title;
            val rank = presence?.app?.game?.gameId;

            // The friendship's own createdAt supplies edgeTime.
            val edgeTime = SocialUtil.rfc3339ToUnixTime(it.createdAt.toString())

            val presenceInfo = PresenceInfo(
                userId,
                name,
                ConnectionType2.FRIEND,
                handle?.fullHandle,
                "$iconUrl",
                presenceStatus,
                statusTime,
                activity,
                rank,
                edgeTime,
                blockedTimestamp = cancellationTime,
                socialEvidences = emptyList()
            );
            // The labelled return ends only this lambda; a bare return inside the inline map would
            // exit toPresenceInfos.
            return@map presenceInfo;
        });
    }

    suspend fun fetchPresence(): NetflixResult<Any> {
        // Declared outside the try so the catch can tell whether a response arrived; it stays null
        // when execute itself throws.
        var result: ApolloResponse<Container>? = null;
        try {
            result = repository.execute(variables, null, userId, false, sessionId);
            // dataAssertNoErrors throws ApolloException when the response has errors or no data,
            // so control reaches the catch with result already set.
            val data: Container = result.dataAssertNoErrors;
            // A null at any link of this chain gives null, which toPresenceInfos reports as code
            // -1.
            val lis = data.namedWrapper?.onNGPCurrentPlayer?.friendships;
            return toPresenceInfos(lis);
        } catch (exception: ApolloException) {
            var code = if (exception is ApolloNetworkException) {
                -7
            } else {
                -1;
            };
            var message = exception.localizedMessage;
            // A response with errors overrides both code and message from its first error: -2001
            // for the matching extension, otherwise -7, even where the exception alone gave -1.
            if (result != null) {
                if (!result.errors.isNullOrEmpty()) {
                    val errors = result.errors!!;
                    // a matching error extension gets its own error code
                    code = if (errors[0].extensions?.get(UnityPlayerActivity.adjustValue("1C150C12010F")) == UnityPlayerActivity.adjustValue("273E3D343A3E223D312B3529242A3E342C282B2F2128232833")) -2001 else -7;
                    message = errors[0].message;
                }
            }
            return NetflixResult.withError(code, message);
        }
    }

    companion object
}
