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
     * Entries without an image URL or status message are dropped.
     */
    fun mapResult(result: NetflixResult<List<PresenceInfo>>): NetflixResult<List<FenbeNo>> {
        return result.data?.filter {
            it.imageUrl != null &&
                it.statusMessage != null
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
            id = presence.name,
            handle = presence.imageUrl,
            avatarUrl = presence.statusMessage,
            status = when (presence.status) {
                PresenceStatus.ONLINE -> AvailabilityStatus.Available
                PresenceStatus.OFFLINE -> AvailabilityStatus.Away
            },
            socialEvidences = presence.friends,
            socialRelationship = presence.source,
            presenceAppTitle = presence.activity,
            presenceAppId = presence.rank,
            blockedTimestamp = presence.lastActiveTime
        )
    }

    /** The social database's row of a player the presence information describes (its fields in the row's order). */
    fun toEntry(presence: PresenceInfo) = FenbeNoEntry(
        presence.userId, presence.name, presence.imageUrl, presence.statusMessage, presence.source, ConnectionType.NONE,
        presence.status, presence.statusTime, presence.activity, presence.rank, presence.lastActiveTime,
        presence.friends.map { it.name },
    )
}
