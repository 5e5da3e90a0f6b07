package app.graphql.token

import app.graphql.WebSocketAccessTokenResult
import com.netflix.mediaclient.StatusCode
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.GamesServer
import standin.standinRepository

/** The gaming web socket's access token (WebsocketAccessToken), as the game socket client fetches it. */
@RunWith(RobolectricTestRunner::class)
class GraphQlTokenFetcherTest {
    private val server = GamesServer().start()

    @After
    fun stop() = server.stop()

    @Test
    fun fetchesTheSocketTokenWithItsNonce() {
        val session = server.state.newSession(server.state.account)
        val outcome = runBlocking { GraphQlTokenFetcher(standinRepository(server, session.token), "master-token-cbor").fetchToken() }
        assertTrue(outcome.toString(), outcome is TokenResult)
        assertTrue(outcome.token()!!.isNotEmpty())
        assertTrue(outcome.nonce()!!.isNotEmpty())
    }

    @Test
    fun anAnswerWithoutItsTokenIsAnError() {
        assertEquals(StatusCode.b, GraphQlTokenFetcher.mapResponse(null).status())
        val noBody = GraphQlTokenFetcher.mapResponse(
            WebSocketAccessTokenResult("NGPCreateGamingWebSocketAccessTokenSuccess", success = null, failure = null))
        assertTrue(noBody is StatusError)
        assertEquals(StatusCode.c, noBody.status())
    }
}
