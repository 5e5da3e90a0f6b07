package app.social4

import app.graphql3.PresenceInfo
import app.social.data.ConnectionType
import com.netflix.games.social.db.FenbeNoEntry
import app.social.model.AvailabilityStatus
import app.social.model.FenbeNo
import com.netflix.games.NetflixResult
import com.netflix.games.social.PresenceStatus
import com.unity3d.player.UnityPlayerActivity

/**
 * Maps presence information to [FenbeNo] objects.
 */
object FriendMapper {
    /**
     * Convert a list of [PresenceInfo] into a list of [FenbeNo]s.
     * Entries without a handle or avatar are dropped.
     */
    fun mapResult(result: NetflixResult<List<PresenceInfo>>): NetflixResult<List<FenbeNo>> {
        // Data takes precedence over error, so a present but empty list is still a success; the
        // filter runs before mapping, so dropped entries never reach toFriend.
        return result.data?.filter {
            it.handle != null &&
                it.avatarUrl != null
        }?.map { toFriend(it) }?.let {
            NetflixResult.withData(it)
        } ?: result.error?.let {
            NetflixResult.withError(it.code, it.message)
        } ?: NetflixResult.withError(-1, UnityPlayerActivity.adjustValue("3B1E060F01160945171C020213"))
    }
    /** Convert a single [PresenceInfo] entry to a [FenbeNo]. */
    fun toFriend(presence: PresenceInfo): FenbeNo {
        // PresenceInfo holds a player's row in the social database's order (player id, handle, avatar, ...)
        return FenbeNo(
            id = presence.playerId,
            handle = presence.handle,
            avatarUrl = presence.avatarUrl,
            status = when (presence.status) {
                // This when covers every PresenceStatus and has no else branch, so a new status
                // value must get a mapping here before this compiles. OFFLINE is reported as Away.
                PresenceStatus.ONLINE -> AvailabilityStatus.Available
                PresenceStatus.OFFLINE -> AvailabilityStatus.Away
            },
            socialEvidences = presence.socialEvidences,
            socialRelationship = presence.source,
            presenceAppTitle = presence.gameTitle,
            presenceAppId = presence.gameId,
            blockedTimestamp = presence.blockedTimestamp
        )
    }

    /** The social database's row of a player the presence information describes (its fields in the row's order). */
    fun toEntry(presence: PresenceInfo) = FenbeNoEntry(
        presence.profileGuid, presence.playerId, presence.handle, presence.avatarUrl, presence.source, ConnectionType.NONE,
        presence.status, presence.statusTime, presence.gameTitle, presence.gameId, presence.blockedTimestamp,
        presence.socialEvidences.map { it.name },
    )
}
