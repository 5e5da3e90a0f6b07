/*
 * Maps social relationship and availability values from the app model onto CL logging types: an
 * AppView for a relationship, and a SocialDbRecord for a FenbeNo. The private helpers translate a
 * relationship into a FriendshipStatus and an availability into a PresenceStatus.
 */
package app.social3

import app.social.data.ConnectionType2
import app.social.model.AvailabilityStatus
import app.social.model.FenbeNo
import com.netflix.cl.model.AppView
import com.netflix.cl.model.game.FriendshipStatus
import com.netflix.cl.model.game.PresenceStatus
import com.netflix.cl.model.game.SocialDbRecord

object SocialModelMapper {
    /**
     * Every state short of a received invite or a friendship, INVITE_SENT included, maps to
     * outgoingFriendRequest.
     */
    fun toAppView(relationship: ConnectionType2): AppView = when (relationship) {
            ConnectionType2.NOT_CONNECTED,
            ConnectionType2.SUGGESTED,
            ConnectionType2.UNKNOWN,
            ConnectionType2.INVITE_SENT ->  AppView.outgoingFriendRequest

            ConnectionType2.INVITE_RECEIVED ->  AppView.incomingFriendRequest

            ConnectionType2.FRIEND ->  AppView.connectedPlayer
            ConnectionType2.BLOCKED ->  AppView.blockPlayer
        }

    /**
     * The caller's age value fills the record's first field, followed by relationship, handle,
     * presence and id.
     */
    fun FenbeNo.toSocialDbRecord(age: String?): SocialDbRecord {
        val record = SocialDbRecord(
            age,
            this.socialRelationship.toRelationship(),
            handle,
            this.status.toPresence(),
            id
        )

        return record
    }

    private fun ConnectionType2.toRelationship(): FriendshipStatus {
        return when (this) {
            ConnectionType2.NOT_CONNECTED,
            ConnectionType2.SUGGESTED,
            ConnectionType2.UNKNOWN -> FriendshipStatus.notConnected


            ConnectionType2.INVITE_SENT -> FriendshipStatus.inviteSent

            ConnectionType2.INVITE_RECEIVED -> FriendshipStatus.inviteReceived

            ConnectionType2.FRIEND -> FriendshipStatus.connected

            ConnectionType2.BLOCKED -> FriendshipStatus.blocked
        }
    }

    private fun AvailabilityStatus.toPresence(): PresenceStatus {
        val status = when (this) {
            // Only Available counts as online; every other status becomes notAvailable.
            AvailabilityStatus.Available -> PresenceStatus.online
            else -> PresenceStatus.notAvailable
        }
        return status
    }
}
