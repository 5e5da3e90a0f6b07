package identity.autohandle

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.input.NetflixPlatformSession
import com.netflix.nfgsdk.internal.PlatformClientContext
import identity.autohandle.fetch.FetchHandleResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.GamesServer
import standin.standinRepository
import standin.userAgentOf

/** The auto handle agent asks the stand-in for a suggested handle (upiSuggestHandle) and keeps it as served. */
@RunWith(RobolectricTestRunner::class)
class AutoHandleAgentImplTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = GamesServer().start()

    @After
    fun stop() = server.stop()

    @Test
    fun testFetchSuggestedHandleServesTheServersSuggestion() {
        val session = server.state.newSession(server.state.account).also { it.profile = server.state.account.profiles[0] }
        val gameSession = NetflixPlatformSession(PlatformClientContext(context))
        val agent = AutoHandleAgentImpl(context).apply {
            userAgent = userAgentOf(standinRepository(server, session.token)) { session.profile?.guid }
            this.gameSession = gameSession
            mAutoHandlesServedStorage = HandleStorage(context, gameSession)
        }

        val result = runBlocking { agent.fetchSuggestedHandle() }

        assertEquals(FetchHandleResult.Status.Ok, result.status)
        assertEquals("alex001", result.handle)
        assertEquals(listOf("alex001"), agent.mAutoHandlesServedStorage.handles)
    }
}
