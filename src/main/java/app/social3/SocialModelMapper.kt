package app.social3

import app.social.data.ConnectionType2
import app.social.model.AvailabilityStatus
import app.social.model.FenbeNo
import com.netflix.cl.model.AppView
import com.netflix.cl.model.game.FriendshipStatus
import com.netflix.cl.model.game.PresenceStatus
import com.netflix.cl.model.game.SocialDbRecord

fun ConnectionType2.toAppView(): AppView = when (this) {
        ConnectionType2.NOT_CONNECTED,
        ConnectionType2.UNKNOWN,
        ConnectionType2.INVITE_SENT ->  AppView.outgoingFriendRequest

        ConnectionType2.INVITE_RECEIVED,
        ConnectionType2.INCOMING_INVITE ->  AppView.incomingFriendRequest

        ConnectionType2.CONNECTED ->  AppView.connectedPlayer
        ConnectionType2.BLOCKED ->  AppView.blockPlayer
    }

object SocialModelMapper {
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

    private fun FenbeNo.SocialRelationship.toRelationship(): FriendshipStatus {
        return when (this) {
            FenbeNo.SocialRelationship.NOT_CONNECTED,
            FenbeNo.SocialRelationship.UNKNOWN -> FriendshipStatus.notConnected


            FenbeNo.SocialRelationship.INVITE_SENT -> FriendshipStatus.inviteSent

            FenbeNo.SocialRelationship.INCOMING_INVITE,
            FenbeNo.SocialRelationship.INVITE_RECEIVED -> FriendshipStatus.inviteReceived

            FenbeNo.SocialRelationship.CONNECTED -> FriendshipStatus.connected

            FenbeNo.SocialRelationship.BLOCKED -> FriendshipStatus.blocked
        }
    }

    private fun AvailabilityStatus.toPresence(): PresenceStatus {
        val status = when (this) {
            AvailabilityStatus.Available -> PresenceStatus.online
            else -> PresenceStatus.notAvailable
        }
        return status
    }
}
