package app.graphql

import app.graphql.adapters.FriendshipsAdapter
import app.graphql.adapters.InputQueryAdapter
import app.graphql.types.StatusValue
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.MapJsonReader
import com.apollographql.apollo3.api.obj
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.Block
import standin.GamesServer
import standin.ServerState
import standin.standinRepository

/** The social queries on the stand-in: NgpPlayerByHandle (InputQuery; its answers through SocialServerEntriesTest), NgpPlayerPrivacyBlocks (StatusQuery),
 * NgpFriendshipInvitationsReceived (ParameterlessQuery); NgpFriendships' friends (FriendshipsAdapter). */
@RunWith(RobolectricTestRunner::class)
class SocialQueriesTest {
    private val server = GamesServer().start()
    private val session = server.state.newSession(server.state.account).also { it.profile = server.state.account.profiles[0] }

    @After
    fun stop() = server.stop()

    @Test
    fun aPlayerWithoutItsFriendshipIsRefused() {
        val player = mapOf("__typename" to "NGPPlayer", "id" to "1", "presence" to null, "socialEvidence" to emptyList<Any>(),
            "block" to mapOf("status" to "BLOCKED", "createdAt" to null))
        assertThrows(NullPointerException::class.java) {
            InputQueryAdapter.obj().fromJson(MapJsonReader(mapOf("ngpPlayer" to player)), CustomScalarAdapters.Empty)
        }
    }

    @Test
    fun aFriendWithoutItsTypenameIsRefused() {
        val friendship = mapOf("createdAt" to "2026-12-11T00:00:00Z", "player" to mapOf("id" to "2000000003", "presence" to null))
        assertThrows(IllegalStateException::class.java) {
            FriendshipsAdapter.obj().fromJson(MapJsonReader(mapOf("id" to "1", "friendships" to listOf(friendship))), CustomScalarAdapters.Empty)
        }
    }

    @Test
    fun theBlockedPlayersComeWithTheirPlayerFields() {
        val me = server.state.account.profiles[0].player
        server.state.blocked(me).add(Block(server.state.players.getValue("2000000003"), ServerState.now()))
        val current = runBlocking { standinRepository(server, session.token).execute(StatusQuery()) }.dataAssertNoErrors.ngpCurrentPlayer!!
        assertEquals(me.id, current.ngpCurrentPlayer.id)
        assertEquals(listOf("vasquez#0003"), current.ngpCurrentPlayer.blocks.map { it.player.playerFields.details!!.handle!!.fullHandle })
    }

    @Test
    fun theReceivedInvitationNamesItsSender() {
        val current = runBlocking { standinRepository(server, session.token).execute(ParameterlessQuery()) }.dataAssertNoErrors.content!!
        val invitation = current.onNGPCurrentPlayer.friendshipReceivedInvitations.single()
        assertEquals("hudson#0002", invitation.sender.playerFields.details!!.handle!!.fullHandle)
        assertEquals(StatusValue.INVITATION_RECEIVED, invitation.sender.friendshipFields.fragment.status)
    }
}
