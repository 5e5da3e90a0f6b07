package app.listen

import app.agent.PlatformAgent
import device.SqlCipherHost
import device.WidevineDevice
import example.ExampleGameRunner
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.content.Intent
import com.netflix.mediaclient.ui.menu.MenuActivity
import org.robolectric.shadows.ShadowLog
import standin.GamesServer
import app.social.NrtsTopic
import app.social.SocialUiAgentImpl
import app.social.data.ConnectionType2
import com.netflix.mediaclient.service.NetflixPlatformProvider
import kotlinx.coroutines.runBlocking

/** The push channel from NfUnitySdk's start against the stand-in: the NRTS agent's socket, its event batch and its pushes. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WidevineDevice::class, SqlCipherHost.Factory::class, SqlCipherHost.Libraries::class])
class NrtsStartTest {
    // The jobs in one method: the SDK's platform is the process's, started once per JVM
    @Test
    fun testAllocationsContextGameplayAndEventsReachTheEventEndpointInABatchAndAFriendPushReachesTheSocialAgent() {
        val server = GamesServer().start()
        val game = ExampleGameRunner.runUntilStarted(server)
        // The allocation agent's synthetic A/B test cells are the context of the CL events that follow (the CL log)
        ExampleGameRunner.idleMainLooperUntil(30_000) { ShadowLog.getLogs().any { """{"type":"TestAllocations","allocations":{"7001":2,"7002":1}}""" in it.msg } }
        assertTrue(ShadowLog.getLogs().any { """{"type":"TestAllocations","allocations":{"7001":2,"7002":1}}""" in it.msg })
        assertEquals(true, ExampleGameRunner.signIn(game)?.data)
        // The game-session agent hears of the signed-in player's access: the game play starts
        ExampleGameRunner.idleMainLooperUntil(30_000) { events(server).any { it.getString("name") == "GameplayStart" } }
        assertTrue(events(server).map { it.getString("name") }.toString(), events(server).any { it.getString("name") == "GameplayStart" })
        // The Netflix menu (the access button's tap) over the game stops the game play; its closing starts it again
        val app = shadowOf(game.application)
        game.sdk.showNetflixAccessButton(game)
        ExampleGameRunner.idleMainLooperUntil(30_000) { app.latestPopupWindow?.isShowing == true }
        app.latestPopupWindow.contentView.performClick()
        var menuIntent: Intent? = null
        ExampleGameRunner.idleMainLooperUntil(30_000) { menuIntent = app.nextStartedActivity; menuIntent != null }
        val menu = Robolectric.buildActivity(MenuActivity::class.java, menuIntent).setup()
        ExampleGameRunner.idleMainLooperUntil(30_000) { events(server).any { it.getString("name") == "GameplayStop" } }
        menu.pause().stop().destroy()
        ExampleGameRunner.idleMainLooperUntil(30_000) { events(server).count { it.getString("name") == "GameplayStart" } == 2 }
        assertEquals(listOf("GameplayStart", "GameplayStop", "GameplayStart"),
            events(server).map { it.getString("name") }.filter { it.startsWith("Gameplay") })

        game.sdk.sendCLEvent("LevelCompleted", """{"level":3,"medal":"gold"}""")
        ExampleGameRunner.idleMainLooperUntil(30_000) { events(server).any { it.getString("name") == "LevelCompleted" } }

        val event = events(server).first { it.getString("name") == "LevelCompleted" }
        assertEquals(3, event.getJSONObject("data").getInt("level"))
        assertEquals("gold", event.getJSONObject("data").getString("medal"))
        // The SDK's own CL events travel in the same batches
        assertTrue(events(server).any { it.getString("name") != "LevelCompleted" })
        // The menu (a NetflixActivity) had its navigation level: the Netflix game UI's and the menu's CL sessions, ended
        // when the menu went to the background and went away
        val levels = events(server).filter { it.getString("name") == "NavigationLevel" }.map { it.getJSONObject("data") }
        assertEquals(listOf("netflixGameUi", "netflixGameMenu"), levels.map { it.getString("view") })
        val ended = events(server).filter { it.getString("name") == "SessionEnded" }.map { it.getJSONObject("data").getLong("sessionId") }
        assertTrue(levels.all { it.getLong("sessionId") in ended })

        // The social agent that the platform's game-features agent connects subscribes to the pushes
        val platform = NetflixPlatformProvider.getNetflixPlatform()!!
        val nrts = platform.agentManager.getAgent(NrtsAgent.AGENT_NAME) as NrtsAgent
        val social = (platform.agentManager.getAgent("GameFeaturesAgent") as PlatformAgent).network
        val profileGuid = server.state.account.profiles[0].guid
        val ripley = server.state.players.getValue("2000000001")
        val vasquez = server.state.players.getValue("2000000003")
        ExampleGameRunner.idleMainLooperUntil(30_000) {
            nrts.sessionManager.value.listener != null && relationship(social, profileGuid, ripley.id) == ConnectionType2.FRIEND
        }

        // Vasquez accepts Alex's invitation: the server pushes it, and the social agent syncs the new friend in
        val alex = server.state.account.profiles[0].player.id
        synchronized(server.state) { server.state.friends.add(setOf(alex, vasquez.id)) }
        assertEquals(1, server.push.push(alex, NrtsTopic.INVITE_ACCEPTED.topicName, "event",
            JSONObject().put("targetPlayerId", alex).put("playerId", vasquez.id)))
        ExampleGameRunner.idleMainLooperUntil(30_000) { relationship(social, profileGuid, vasquez.id) == ConnectionType2.FRIEND }
        assertEquals(ConnectionType2.FRIEND, relationship(social, profileGuid, vasquez.id))
        // Vasquez ends the friendship: pushed, it takes vasquez out of the social database again (RemoveFriendLambda)
        synchronized(server.state) { server.state.friends.remove(setOf(alex, vasquez.id)) }
        server.push.push(alex, NrtsTopic.FRIENDSHIP_REMOVED.topicName, "event", JSONObject().put("targetPlayerId", alex).put("playerId", vasquez.id))
        ExampleGameRunner.idleMainLooperUntil(30_000) { relationship(social, profileGuid, vasquez.id) == null }
        assertEquals(null, relationship(social, profileGuid, vasquez.id))
    }

    private fun relationship(social: SocialUiAgentImpl, profileGuid: String, playerId: String): ConnectionType2? =
        runBlocking { social.socialRepository.getPlayer(profileGuid, playerId)?.relationship }

    private fun events(server: GamesServer): List<JSONObject> =
        server.push.batches.flatMap { message ->
            val events = message.getJSONObject("batch").getJSONArray("events")
            (0 until events.length()).map { events.getJSONObject(it) }
        }
}
