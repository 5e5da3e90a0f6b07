/*
 * Maps the result list of a one-id lookup to a single presence result or to an error result. The
 * constructor keeps the repository and userId and wraps friendshipId in an IdListQuery. mapEvents
 * reads the first entry's typename and, for a player, combines presence, relationship, block and
 * profile fields into a PresenceInfo.
 */
package app.graphql3

import app.graphql.IdListQuery
import app.graphql.PlayerLookupResult2
import app.graphql.types.AppStatus
import app.graphql.types.ObjectTypeHolderX
import app.graphql.types.ObjectTypeDef61
import app.graphql.types.ObjectWithOneInterfaceThird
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

    /**
     * A null list gives code -1; otherwise only result[0] is read and any further entries are
     * ignored. Its typename picks the branch: player data, -6003 or -6004 for two other known
     * types, or -1 with the typename in the message.
     */
    fun mapEvents(result: List<PlayerLookupResult2>?): NetflixResult<PresenceInfo> {
        if (result == null) {
            return NetflixResult.withError(-1, UnityPlayerActivity.adjustValue("2B1D1D1517411500011E1F03120B4101171D03501E041C170217"));
        }
        val event = result[0];
        when (event.typename) {
            ObjectTypeHolderX.objectType.name -> {
                // The !! assumes a player-typed entry always carries onNGPPlayer; if it is null, a
                // NullPointerException is thrown instead of an error result being returned.
                val player = event.onNGPPlayer!!;
                val presence = player.presenceFields.inner;
                // Only AppStatus.ONLINE counts as online; a null presence, a null status or any
                // other status becomes OFFLINE.
                val presenceStatus = if (presence?.status == AppStatus.ONLINE) PresenceStatus.ONLINE else PresenceStatus.OFFLINE;

                        // see if we can determine that they are friends
                val types = player.socialEvidenceFields.items.map {
                    it.type;
                };
                val source = SocialUtil.resolveRelationship(types, player.friendshipFields.fragment.status, player.blockFields.content.status);

                val cancellationTime = player.blockFields.content.createdAt?.toString()?.let {
                    SocialUtil.rfc3339ToUnixTime(it);
                };
                val handle = player.playerFields.details?.handle;
                val iconUrl = player.playerFields.summary?.icon?.url;
                // This typename is what fills the PresenceInfo.playerId slot.
                val name = player.playerFields.typename;
                // With a null presence, activeAt.toString() gives the text "null", and
                // getLastOnlineTime receives that text.
                val statusTime = SocialUtil.getLastOnlineTime(presence?.activeAt.toString(), presenceStatus);
                val activity = presence?.app?.game?.title;
                val rank = presence?.app?.game?.gameId;
                val evidence = SocialUtil.filterEvidence(player.socialEvidenceFields);
                // The constructor's userId becomes profileGuid, "$iconUrl" turns a missing icon
                // into the text "null", and edgeTime and extraTime stay null.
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
                    blockedTimestamp = cancellationTime,
                    socialEvidences = evidence);
                return NetflixResult.withData(
                    presenceInfo
                );
            }
            ObjectTypeDef61.type.name -> {
                return NetflixResult.withError(-6003, UnityPlayerActivity.adjustValue("2B1D1D1517411500011E1F03120B4101171D03501E041C170217"));
            }
            ObjectWithOneInterfaceThird.type.name -> {
                return NetflixResult.withError(-6004, UnityPlayerActivity.adjustValue("2B1D1D1517411500011E1F03120B4101171D03501E041C170217"));
            }
            else -> {
                // The unexpected typename is embedded in the message, which goes to Log.c and is
                // then returned with code -1.
                val error = UnityPlayerActivity.adjustValue("3B1E060F011609450617000841") + event.typename + UnityPlayerActivity.adjustValue("4E0208151B13090016")
                Log.c(UnityPlayerActivity.adjustValue("0016321201020E041E31000100170415270B27143F041F14021606"), error)
                return NetflixResult.withError(-1, error);
            }
        }
    }

    companion object
}
