package app.social.data

import org.junit.Assert.assertEquals
import org.junit.Test

/** How a relationship the server or a friend action reports merges into the stored one. */
class RelationshipTransitionsTest {
    @Test
    fun invitationsBothWaysMakeAFriendAndABlockSticks() {
        assertEquals(ConnectionType2.FRIEND, nextRelationship(ConnectionType2.INVITE_RECEIVED, ConnectionType2.INVITE_SENT))
        assertEquals(ConnectionType2.FRIEND, nextRelationship(ConnectionType2.FRIEND, ConnectionType2.INVITE_RECEIVED))
        assertEquals(ConnectionType2.INVITE_SENT, nextRelationship(ConnectionType2.SUGGESTED, ConnectionType2.INVITE_SENT))
        assertEquals(ConnectionType2.FRIEND, nextRelationship(ConnectionType2.FRIEND, ConnectionType2.SUGGESTED))
        assertEquals(ConnectionType2.BLOCKED, nextRelationship(ConnectionType2.BLOCKED, ConnectionType2.INVITE_SENT))
        assertEquals(ConnectionType2.BLOCKED, nextRelationship(ConnectionType2.BLOCKED, ConnectionType2.UNKNOWN))
        assertEquals(ConnectionType2.NOT_CONNECTED, nextRelationship(ConnectionType2.BLOCKED, ConnectionType2.NOT_CONNECTED))
    }
}
