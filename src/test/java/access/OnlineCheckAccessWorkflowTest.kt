package access

import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.user.LoginType
import com.netflix.mediaclient.service.user.UserAgentTestPlatform
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import logging.CLogger
import ngp.NgpAccessResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.GamesServer

/** The player's access check (OnlineCheckAccessWorkflow, the game-session agent's NgpCheckAccess) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class OnlineCheckAccessWorkflowTest {
    private val server = GamesServer().start()
    private val test = UserAgentTestPlatform(server).start()
    private val userAgent = test.userAgent

    @After
    fun stop() = server.stop()

    private fun checkAccess(): AccessResult {
        val workflow = OnlineCheckAccessWorkflow(
            test.platform.gameAppContext, test.platform, userAgent, CLogger(), userAgent.profileGate, test.gameSession, "request-1",
        )
        @Suppress("OPT_IN_USAGE")
        val result = GlobalScope.async(Dispatchers.IO) { workflow.checkPlayerAccess() }
        return test.await { if (result.isCompleted) result.getCompleted() else null }
    }

    private fun signIn() = runBlocking {
        userAgent.loginUser(LoginParams("player@example.com", "standin-password", null, null, false, 0, null, null, LoginType.DEFAULT))
    }

    @Test
    fun aSignedInPlayerWithAProfileHasAccessAndItsTokensAreRenewed() {
        signIn()
        runBlocking { userAgent.selectProfile("PROFILEGUID01", null) }
        val result = checkAccess()
        assertEquals(AccessState.PLAYER_ACCESS_OK, result.state)
        assertEquals(StatusCode.OK, result.status.statusCode)
        assertEquals(true, test.gameSession.clientHandler!!.offlineGameStartIsValid())
        val access = runBlocking { test.gameSession.fetchSessionToken("game") } as NgpAccessResponse
        assertEquals(StatusCode.OK, access.status.statusCode)
    }

    @Test
    fun aSignedInPlayerWhoseCheckMeetsANetworkErrorPlaysOffline() {
        signIn()
        runBlocking { userAgent.selectProfile("PROFILEGUID01", null) }
        assertEquals(AccessState.PLAYER_ACCESS_OK, checkAccess().state)
        server.stop()
        val result = checkAccess()
        assertEquals(AccessState.PLAYER_ACCESS_OK to true, result.state to result.offline)
    }

    @Test
    fun aSignedInPlayerWithoutAProfileIsSentToTheProfileGate() {
        signIn()
        assertEquals(AccessState.SHOW_PROFILE_GATE, checkAccess().state)
    }
}
