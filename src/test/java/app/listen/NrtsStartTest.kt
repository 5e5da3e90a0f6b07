package app.listen

import device.WidevineDevice
import example.ExampleGameRunner
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.GamesServer

/** The push channel from NfUnitySdk's start against the stand-in: the NRTS agent's socket and its event batch. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WidevineDevice::class])
class NrtsStartTest {
    @Test
    fun testGameAndSdkEventsReachTheEventEndpointInABatch() {
        val server = GamesServer().start()
        val game = ExampleGameRunner.runUntilStarted(server)
        assertEquals(true, ExampleGameRunner.signIn(game)?.data)

        game.sdk.sendCLEvent("LevelCompleted", """{"level":3,"medal":"gold"}""")
        ExampleGameRunner.idleMainLooperUntil(30_000) { events(server).any { it.getString("name") == "LevelCompleted" } }

        val event = events(server).first { it.getString("name") == "LevelCompleted" }
        assertEquals(3, event.getJSONObject("data").getInt("level"))
        assertEquals("gold", event.getJSONObject("data").getString("medal"))
        // The SDK's own CL events travel in the same batches
        assertTrue(events(server).any { it.getString("name") != "LevelCompleted" })
    }

    private fun events(server: GamesServer): List<JSONObject> =
        server.push.batches.flatMap { message ->
            val events = message.getJSONObject("batch").getJSONArray("events")
            (0 until events.length()).map { events.getJSONObject(it) }
        }
}
