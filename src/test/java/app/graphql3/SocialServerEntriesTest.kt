package app.graphql3

import app.social.data.ConnectionType2
import com.netflix.games.social.PresenceStatus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.GamesServer
import standin.standinRepository

/**
 * The social part's server entries from the stand-in: PresenceUpdater's player looked up by handle (NgpPlayerByHandle),
 * or its lookup error; FriendListLoader's recommended friends (NgpFriendshipRecommendedFriends).
 */
@RunWith(RobolectricTestRunner::class)
class SocialServerEntriesTest {
    private val server = GamesServer().start()
    private val session = server.state.newSession(server.state.account).also { it.profile = server.state.account.profiles[0] }

    @After
    fun stop() = server.stop()

    private fun fetch(handle: String) =
        runBlocking { PresenceUpdater(standinRepository(server, session.token), "PROFILEGUID01", handle).fetchPresence() }

    @Test
    fun theOnlineFriendIsAFriendWithItsGame() {
        val entry = fetch("ripley").data!!
        assertEquals("2000000001", entry.playerId)
        assertEquals(ConnectionType2.FRIEND, entry.source)
        assertEquals("ripley#0001", entry.handle)
        assertEquals(PresenceStatus.ONLINE, entry.status)
        assertEquals(server.state.gameTitle, entry.gameTitle)
    }

    @Test
    fun theInvitingPlayerIsAReceivedInvitation() {
        assertEquals(ConnectionType2.INVITE_RECEIVED, fetch("hudson").data!!.source)
    }

    @Test
    fun anUnknownHandleIsThePlayerNotFoundError() {
        val result = fetch("nobody")
        assertNull(result.data)
        assertEquals(-6004, result.error!!.code)
    }

    @Test
    fun theRecommendedFriendsAreSuggestionsOfThePlayersNotYetConnected() {
        val entries = runBlocking { FriendListLoader(standinRepository(server, session.token), "PROFILEGUID01").loadFriends() }.data!!
        assertEquals(listOf("vasquez#0003", "bishop#0004"), entries.map { it.handle })
        assertEquals(setOf(ConnectionType2.SUGGESTED), entries.map { it.source }.toSet())
    }
}
