package com.netflix.mediaclient.service

import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.GameAppContext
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
     * The platform's agents. The agents of the tree (user, network, MSL, device, config, logging, game session,
     * game features, allocation) do not build yet; each is added here as it comes in.
     */
    private fun createAgents(gameAppContext: GameAppContext): List<Agent> = emptyList()
}
