package com.netflix.mediaclient.service

import com.netflix.mediaclient.Log
import app.agent.PlatformAgent
import app.input.NetflixPlatformSession
import app.listen.NrtsAgent
import app.agent.GraphQlAgent
import app.session2.CloudAgent
import app.apollo2.ApolloClientFactory
import app.apollo2.ApolloConfig
import app.drm.ErrorReporter
import app.net.VolleyAgent
import com.netflix.nfgsdk.internal.graphql.impl.ApolloGraphQLRepository
import connection.ConfigContext
import drm.license.MslLicenseAgent
import drm.deviceid.WidevineSetupController
import kotlinx.coroutines.Dispatchers
import logging.CLogger
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.PlatformClientContext
import logging.LoggingAgentImpl
import java.util.UUID

/**
 * Holds the process's platform, made and started on the first getOrCreateNetflixPlatform(), and the id of this
 * game play session (one per process), which the CL events carry.
 */
object NetflixPlatformProvider {
    @Volatile
    private var platform: NetflixPlatformImpl? = null

    private val sessionId: String = UUID.randomUUID().toString()

    @JvmStatic
    fun getNetflixPlatform(): NetflixPlatform? = platform

    /** The same, read as a property. */
    val netflixPlatform: NetflixPlatform?
        @JvmName("netflixPlatformValue") get() = platform

    @JvmStatic
    fun getGamePlaySessionId(): String = sessionId

    val gamePlaySessionId: String
        @JvmName("gamePlaySessionIdValue") get() = sessionId

    @JvmStatic
    fun getOrCreateNetflixPlatform(gameAppContext: GameAppContext): NetflixPlatform =
        platform ?: synchronized(this) {
            platform ?: NetflixPlatformImpl(gameAppContext, createAgents(gameAppContext)).also {
                platform = it
                Log.d("nf_platform", "platform created, session %s", sessionId)
                it.start()
            }
        }

    /** Tells [listener] once the platform's agent of [agentClass] is ready (or failed). */
    @JvmStatic
    fun registerAgentReadyListener(agentClass: Class<*>, listener: AgentReadyListener) {
        platform?.getAgentManager()?.findAgent(agentClass)?.addListener(listener)
    }

    /**
     * The platform's agents: the logging and config agents, the user agent (which reads the config agent's settings
     * and flushes the logging agent's events, so it starts after both), and the game-session agent (after the user
     * agent). The network agent, the device agent (Widevine and the ESN) and the MSL agent (after the network, device and
     * logging agents) come first; the config agent starts after the network agent. The game features agent
     * (achievements, social, auto handles) starts last: it finds the user, config and game-session agents. The allocation
     * agent (GraphQlAgent: the install's synthetic A/B test cells, a CL context) starts after the network agent.
     */
    private fun createAgents(gameAppContext: GameAppContext): List<Agent> {
        val clientContext = PlatformClientContext(gameAppContext.getContext())
        return listOf(
            LoggingAgentImpl(clientContext),
            VolleyAgent(clientContext, emptyList(), { rc, a -> ApolloGraphQLRepository(ApolloClientFactory(ApolloConfig(rc.graphqlUrl, a)).apolloClient) },
                ConfigContext(gameAppContext.getContext())),
            WidevineSetupController(clientContext, listOf(LoggingAgentImpl.AGENT_NAME), ErrorReporter(gameAppContext.getContext(), CLogger()), Dispatchers.Default),
            MslLicenseAgent(clientContext, ErrorReporter(gameAppContext.getContext(), CLogger()), listOf("NetworkAgent", "DeviceAgent", LoggingAgentImpl.AGENT_NAME)),
            CloudAgent(clientContext, listOf("NetworkAgent")),
            UserAgentImpl(clientContext, listOf("ConfigurationAgent", LoggingAgentImpl.AGENT_NAME)),
            NetflixPlatformSession(clientContext),
            PlatformAgent(clientContext, listOf("UserAgent", "ConfigurationAgent", NetflixPlatformSession.AGENT_NAME)),
            NrtsAgent(clientContext),
            GraphQlAgent(clientContext, listOf("NetworkAgent")),
        )
    }
}
