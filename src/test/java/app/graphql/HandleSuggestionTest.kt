package app.graphql

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.GamesServer
import standin.standinRepository

/** upiSuggestHandle (BooleanMutation), the handle the identity part offers a player without one, on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class HandleSuggestionTest {
    private val server = GamesServer().start()

    @After
    fun stop() = server.stop()

    @Test
    fun theServerSuggestsAHandleForTheSelectedProfilesPlayer() {
        val session = server.state.newSession(server.state.account).also { it.profile = server.state.account.profiles[0] }
        val answer = runBlocking { standinRepository(server, session.token).execute(BooleanMutation(false)) }.data!!.content
        assertEquals("NGPPlayer_SuggestedHandle", answer.typename)
        assertEquals("alex001", answer.suggestedHandle!!.handle)
    }
}
