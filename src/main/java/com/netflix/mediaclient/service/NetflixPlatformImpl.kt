package com.netflix.mediaclient.service

import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import app.agent.AgentManager2
import app.agent.AgentResultHandler
import app.agent.PlatformInitCallback
import app.agent.PollingReceiver
import app.telemetry.ClickLogBootstrap
import app.telemetry.ConnectivityTracker
import androidx.core.content.ContextCompat
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.PlatformClientContext
import java.util.concurrent.CopyOnWriteArrayList
import status.AppGlobals

/**
 * The platform: its agents, started in the order of their dependencies (those with none first; AgentResultHandler
 * starts each dependant once its dependencies are ready), and the status its init completed with, which it hands to
 * the init callbacks and listeners (at once to those that come later).
 */
class NetflixPlatformImpl(val gameAppContext: GameAppContext, agents: List<Agent>) : NetflixPlatform {
    val clientContext = PlatformClientContext(gameAppContext.getContext())
    val registry = Registry(agents)
    private val agentManager = AgentManager2(clientContext, agents)
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Re-run one second after the latest connectivity broadcast (PollingReceiver, registered at the start): the CL's
     * connection context follows the active network.
     */
    val networkChangeTask = Runnable { ConnectivityTracker.updateConnectionContext(gameAppContext.getContext()) }
    private val initCallbacks = CopyOnWriteArrayList<PlatformInitCallback>()
    private val initListeners = CopyOnWriteArrayList<NetflixPlatform.InitListener>()

    var initStartTime = 0L
        private set

    @Volatile
    var initStatus: Status? = null
        private set

    /** The agents by name, and for each agent name the agents that depend on it. */
    class Registry(val agentList: List<Agent>) {
        val agents: Map<String, Agent> = agentList.associateBy { it.agentName }
        val dependents: Map<String, List<Agent>> =
            agentList.flatMap { agent -> agent.dependencies.map { it to agent } }
                .groupBy({ it.first }, { it.second })
    }

    override fun getAgentManager(): AgentManager2 = agentManager

    override fun isReady(): Boolean = initStatus?.isSucceeded() == true

    /** Starts CL logging, then the agents that depend on no other; with no agents the init is complete at once. */
    fun start() {
        initStartTime = System.currentTimeMillis()
        ClickLogBootstrap.initialize(gameAppContext.getContext())
        ContextCompat.registerReceiver(gameAppContext.getContext(), PollingReceiver(this),
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED)
        Log.d(TAG, "start: %s agents", registry.agentList.size)
        registry.agentList.forEach { it.setManager(agentManager) }
        if (registry.agentList.isEmpty()) {
            mainHandler.post { completeInit(AppGlobals.OK, null) }
            return
        }
        val resultHandler = AgentResultHandler(this)
        registry.agentList.filter { it.dependencies.isEmpty() }.forEach { it.start2(resultHandler) }
    }

    /** The init is over: with [status], and [agent] the one that failed, if one did. */
    fun completeInit(status: Status, agent: Agent?) {
        if (initStatus != null) return
        Log.d(TAG, "completeInit: %s after %s ms%s", status, System.currentTimeMillis() - initStartTime,
            if (agent != null) ", failed agent " + agent.agentName else "")
        initStatus = status
        initCallbacks.forEach { deliver(it, status) }
        initCallbacks.clear()
        initListeners.forEach { it.onInit(status) }
        initListeners.clear()
    }

    private fun deliver(callback: PlatformInitCallback, status: Status) {
        val userAgent = agentManager.findAgent(UserAgent::class.java) as UserAgent?
        if (status.isSucceeded() && userAgent != null) {
            callback.onUserAgent(userAgent)
        } else {
            callback.onStatus(status)
        }
    }

    override fun b(callback: PlatformInitCallback) {
        val status = initStatus
        if (status != null) mainHandler.post { deliver(callback, status) } else initCallbacks.add(callback)
    }

    override fun a(callback: PlatformInitCallback) {
        initCallbacks.remove(callback)
    }

    override fun addInitListener(listener: NetflixPlatform.InitListener) {
        val status = initStatus
        if (status != null) mainHandler.post { listener.onInit(status) } else initListeners.add(listener)
    }

    companion object {
        private const val TAG = "nf_platform"
    }
}
