package app.graphql3

import app.graphql.IdListQuery
import app.graphql.PlayerLookupResult
import app.graphql.types.AppStatus
import app.graphql.types.NGPPlayer
import app.graphql.types.PlayerAccessError
import app.graphql.types.PlayerLookupError
import com.netflix.games.NetflixResult
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.SocialUtil
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import com.unity3d.player.UnityPlayerActivity

class PresenceEventHandler(
    val repository: GraphQLRepository,
    val userId: String,
    friendshipId: String,
) {
    val query = IdListQuery(listOf(friendshipId));

    fun mapEvents(result: List<PlayerLookupResult>?): NetflixResult<Any> {
        if (result == null) {
            return NetflixResult.withError(-1, UnityPlayerActivity.adjustValue("2B1D1D1517411500011E1F03120B4101171D03501E041C170217"));
        }
        val event = result[0];
        when (event.__typename) {
            NGPPlayer.type.name -> {
                val player = event.onNGPPlayer!!;
                val presence = player.presenceFields.presence;
                val presenceStatus = if (presence?.status == AppStatus.ONLINE) PresenceStatus.ONLINE else PresenceStatus.OFFLINE;

                        // see if we can determine that they are friends
                val types = player.socialEvidenceFields.evidence.map {
                    it.type;
                };
                val source = SocialUtil.resolveRelationship(types, player.friendshipFields.friendship.status, player.blockFields.block.status);

                val cancellationTime = player.blockFields.block.updatedAt?.toString()?.let {
                    SocialUtil.rfc3339ToUnixTime(it);
                };
                val handle = player.playerFields.handleInfo?.handle;
                val iconUrl = player.playerFields.avatar?.icon?.url;
                val name = player.playerFields.name;
                val statusTime = SocialUtil.getLastOnlineTime(presence?.activeAt.toString(), presenceStatus);
                val activity = presence?.app?.game?.title;
                val rank = presence?.app?.game?.gameId;
                val evidence = SocialUtil.filterEvidence(player.socialEvidenceFields);
                val presenceInfo = PresenceInfo(
                    userId,
                    name,
                    source,
                    handle?.fullHandle,
                            "$iconUrl",
                    presenceStatus,
                    statusTime,
                    activity,
                    rank,
                    lastActiveTime = cancellationTime,
                    friends = evidence);
                return NetflixResult.withData(
                    presenceInfo
                );
            }
            PlayerLookupError.type.name -> {
                return NetflixResult.withError(-6003, UnityPlayerActivity.adjustValue("2B1D1D1517411500011E1F03120B4101171D03501E041C170217"));
            }
            PlayerAccessError.type.name -> {
                return NetflixResult.withError(-6004, UnityPlayerActivity.adjustValue("2B1D1D1517411500011E1F03120B4101171D03501E041C170217"));
            }
            else -> {
                val error = UnityPlayerActivity.adjustValue("3B1E060F011609450617000841") + event.__typename + UnityPlayerActivity.adjustValue("4E0208151B13090016")
                Log.c(UnityPlayerActivity.adjustValue("0016321201020E041E31000100170415270B27143F041F14021606"), error)
                return NetflixResult.withError(-1, error);
            }
        }
    }

    companion object
}
