package app.session2

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.agent.AgentListener
import app.agent.AgentManager2
import app.net.NetworkAgent
import app.transport.RequestComposer
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.http.HttpNetworkTransport
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.impl.ApolloGraphQLRepository
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.GamesServer

/** The config agent's start against the stand-in: the SDK configuration it keeps and the status the release gives. */
@RunWith(RobolectricTestRunner::class)
class CloudAgentTest {
    private val server = GamesServer().start()

    @After
    fun stop() = server.stop()

    private inline fun <reified T> agent(name: String, crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java, Agent::class.java)) { _, m, _ ->
            when (m.name) {
                "getAgentName" -> name
                "isReady", "isUserLoggedIn" -> true
                else -> answer(m.name)
            }
        } as T

    private fun start(): Pair<CloudAgent, Status> {
        val context = PlatformClientContext(ApplicationProvider.getApplicationContext())
        val repository = ApolloGraphQLRepository(
            ApolloClient.Builder().networkTransport(
                HttpNetworkTransport.Builder().httpRequestComposer(RequestComposer(server.baseUrl + "/graphql")).build()
            ).build()
        )
        val network = agent<NetworkAgent>("NetworkAgent") { if (it == "getGraphQLRepository") repository else null }
        val user = agent<UserAgent>("UserAgent") { null }
        val config = CloudAgent(context, emptyList<String>())
        config.setManager(AgentManager2(context, listOf(network as Agent, user as Agent, config)))
        var status: Status? = null
        config.start2(object : AgentListener {
            override fun onResult(agent: Agent, res: Status) {
                status = res
            }
        })
        val end = System.currentTimeMillis() + 10000
        while (status == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        return config to status!!
    }

    @Test
    fun startKeepsTheSdkConfigAndTheGame() {
        val (agent, status) = start()
        assertEquals(StatusCode.OK, status.statusCode)
        assertEquals(false, agent.lazyStore.value.settings.ssoDisabled)
        assertEquals("Stand-in Quest", agent.cachedAccount!!.title)
    }

    @Test
    fun aLimitedTestReleaseGivesItsStatus() {
        server.state.releaseStatus = "LIMITED_TEST"
        assertEquals(StatusCode.LIMITED_TEST, start().second.statusCode)
    }
}
