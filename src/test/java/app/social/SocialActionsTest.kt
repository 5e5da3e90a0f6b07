package app.social

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.social.data.ConnectionType2
import app.social.model.ReportPlayerData
import app.social5.NotificationType
import app.base.Header2
import app.base.NrtsTopicEvent
import com.netflix.games.player.profiles.Profile
import com.netflix.games.social.PresenceInfo
import com.netflix.games.social.SocialEventHandler
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import java.lang.reflect.Proxy
import com.netflix.games.social.db.SocialDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.GamesServer
import standin.standinRepository
import standin.userAgentOf

/**
 * The friend actions of the social sheet, as SocialRepoImpl runs them (SocialUiAgentImpl.runWithData with the action
 * coroutine), against the stand-in server: each answers the player's id or the server's error, and the social
 * database follows the server's friends list afterwards.
 */
@RunWith(RobolectricTestRunner::class)
class SocialActionsTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val server = GamesServer().start()
    private val alex = server.state.account.profiles[0]
    private val session = server.state.newSession(server.state.account).also { it.profile = alex }
    private val userAgent = userAgentOf(standinRepository(server, session.token)) { alex.guid }
    private val agent = SocialUiAgentImpl(context).also {
        it.socialRepository.javaClass.getDeclaredField("database").apply { isAccessible = true }
            .set(it.socialRepository, Room.inMemoryDatabaseBuilder(context, SocialDatabase::class.java).build())
        it.connect(userAgent, true)
    }
    private val ripley = server.state.players.getValue("2000000001") // a friend
    private val hudson = server.state.players.getValue("2000000002") // invited Alex
    private val vasquez = server.state.players.getValue("2000000003")

    @After
    fun stop() = server.stop()

    private fun relationships() = runBlocking { agent.socialRepository.findPlayer(alex.guid) }.associate { it.ucid to it.relationship }

    @Test
    fun invitationsAreSentAcceptedAndDeclined() = runBlocking {
        assertEquals(vasquez.id, agent.runWithData(SocialOperationLambda(agent, vasquez.id)).data!!.id)
        assertTrue(server.state.invitations.any { it.sender.id == alex.player.id && it.receiver.id == vasquez.id })
        assertEquals(-6102, agent.runWithData(SocialOperationLambda(agent, vasquez.id)).error!!.code)

        assertEquals(hudson.id, agent.runWithData(SocialRetryCoroutine(agent, hudson.id)).data!!.id)
        assertEquals(ConnectionType2.FRIEND, relationships()[hudson.id])

        server.state.invitations.add(standin.Invitation(vasquez, alex.player, 0))
        assertEquals(vasquez.id, agent.runWithData(FriendAddCoroutine(agent, vasquez.id)).data!!.id)
        assertEquals(-6101, agent.runWithData(FriendAddCoroutine(agent, vasquez.id)).error!!.code)
        assertEquals(-6101, agent.runWithData(SocialRetryCoroutine(agent, vasquez.id)).error!!.code)
    }

    @Test
    fun friendsAreRemovedBlockedAndUnblocked() = runBlocking {
        agent.syncSocialData()
        assertEquals(ConnectionType2.FRIEND, relationships()[ripley.id])
        val removeFriend = { id: String -> runBlocking { agent.runWithData(RemoveFriendAction(agent, id)) } }
        assertEquals(ripley.id, removeFriend(ripley.id).data!!.id)
        assertTrue(relationships()[ripley.id] != ConnectionType2.FRIEND)
        assertEquals(-6103, removeFriend(ripley.id).error!!.code)

        assertEquals(hudson.id, agent.runWithData(FriendRemoveCoroutine(agent, hudson.id)).data!!.id)
        assertTrue(server.state.blocked(alex.player).any { it.blocked.id == hudson.id })
        assertEquals(-6204, agent.runWithData(FriendRemoveCoroutine(agent, hudson.id)).error!!.code)
        assertEquals(hudson.id, agent.runWithData(SocialRequestCoroutine(agent, hudson.id)).data!!.id)
        assertEquals(-6205, agent.runWithData(SocialRequestCoroutine(agent, hudson.id)).error!!.code)
    }

    @Test
    fun aPlayerAPushNamesIsFetchedIn() = runBlocking {
        // Blocked from another device: in none of the lists a sync reads, so only the one-player fetch brings him
        val bishop = server.state.players.getValue("2000000004")
        server.state.blocked(alex.player).add(standin.Block(bishop, 0))
        agent.fetchMyFriend(bishop.id)
        assertEquals(ConnectionType2.BLOCKED, relationships()[bishop.id])
    }

    @Test
    fun pushesOfAnEndedFriendshipAndABlockReachTheDatabaseAndTheGame() = runBlocking {
        agent.syncSocialData()
        val removed = mutableListOf<String>()
        agent.addSocialEventHandler(object : SocialEventHandler {
            override fun onFriendAdded(profile: Profile) {}
            override fun onFriendRemoved(profile: Profile) { removed += profile.playerId }
            override fun onPresenceUpdated(presenceInfo: PresenceInfo) {}
        })
        // The handler reads the push's target from the current profile: Alex's
        val profile = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserProfile::class.java)) { _, m, _ ->
            mapOf("getUcid" to alex.player.id, "getProfileGuid" to alex.guid)[m.name] } as UserProfile
        val user = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserAgent::class.java)) { _, m, a ->
            if (m.name == "getCurrentProfile") profile else m.invoke(userAgent, *(a ?: emptyArray())) } as UserAgent
        val handler = SocialNrtsEventHandler(context).also { it.init(user, agent.socialRepository, agent) }
        suspend fun push(topic: NrtsTopic, playerId: String, until: () -> Boolean) {
            val data = JSONObject().put("targetPlayerId", alex.player.id).put("playerId", playerId)
            handler.onNrtsEvent(topic.topicName, NrtsTopicEvent(Header2(topic.topicName, object : app.base.SessionListener2 {}), NrtsTopicEvent.Data(data), "event", 1))
            withTimeout(10_000) { while (!until()) delay(20) }
        }
        // Ripley ends the friendship on another device: the game hears of it and ripley leaves the database
        server.state.friends.remove(setOf(alex.player.id, ripley.id))
        push(NrtsTopic.FRIENDSHIP_REMOVED, ripley.id) { ripley.id !in relationships() }
        assertEquals(listOf(ripley.id), removed)
        // Hudson, held as a request, is blocked from another device: the block is stored on the held player
        server.state.blocked(alex.player).add(standin.Block(hudson, 0))
        push(NrtsTopic.BLOCK, hudson.id) { relationships()[hudson.id] == ConnectionType2.BLOCKED }
    }

    @Test
    fun aReportReachesTheServer() = runBlocking {
        val report = ReportPlayerData(hudson.id, hudson.fullHandle, true, false, "Offensive handle")
        assertEquals(hudson.id, agent.runWithData(ReportPlayerAction(report, agent)).data!!.id)
        val sent = server.state.reports.single()
        assertEquals(listOf(hudson.fullHandle, "Offensive handle", false, true), listOf(sent.getString("gameHandle"), sent.getString("reason"), sent.getBoolean("isInappropriateBehavior"), sent.getBoolean("isInappropriateGameHandle")))
    }

    @Test
    fun actionsAreRefusedWhenSocialIsOff() = runBlocking {
        agent.connect(userAgent, false)
        assertEquals(-9, agent.runWithData(SocialOperationLambda(agent, vasquez.id)).error!!.code)
        assertTrue(server.state.invitations.none { it.receiver.id == vasquez.id })
    }

    @Test
    fun aNewFriendAndAReceivedRequestAreNotificationsUntilShown() = runBlocking {
        agent.syncSocialData()
        val keys = agent.socialRepository.getNotificationStatusKeys(alex.guid)
        assertEquals(listOf(ripley.id to NotificationType.FRIEND_ADDED, hudson.id to NotificationType.FRIEND_REQUEST), keys.map { it.key.id to it.type })
        agent.socialRepository.updateStatuses(alex.guid, keys)
        assertEquals(emptyList<Any>(), agent.socialRepository.getNotificationStatusKeys(alex.guid))
    }
}
