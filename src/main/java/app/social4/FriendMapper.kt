package app.social4

import app.graphql3.PresenceInfo2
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
     * Convert a list of [PresenceInfo2] into a list of [FenbeNo]s.
     * Entries without an image URL or status message are dropped.
     */
    fun mapResult(result: NetflixResult<List<PresenceInfo2>>): NetflixResult<List<FenbeNo>> {
        return result.data?.filter {
            it.imageUrl != null &&
                it.statusMessage != null
        }?.map { toFriend(it) }?.let {
            NetflixResult.withData(it)
        } ?: result.error?.let {
            NetflixResult.withError(it.code, it.message)
        } ?: NetflixResult.withError(-1, UnityPlayerActivity.adjustValue("3B1E060F01160945171C020213"))
    }
    /** Convert a single [PresenceInfo2] entry to a [FenbeNo]. */
    fun toFriend(presence: PresenceInfo2): FenbeNo {
        return FenbeNo(
            name = presence.name,
            profileImage = presence.imageUrl,
            title = presence.statusMessage,
            availabilityStatus = when (presence.status) {
                PresenceStatus.ONLINE -> AvailabilityStatus.Available
                PresenceStatus.OFFLINE -> AvailabilityStatus.Away
            },
            friends = presence.friends,
            source = presence.source,
            activity = presence.activity,
            rank = presence.rank,
            lastActiveTime = presence.lastActiveTime
        )
    }
}
