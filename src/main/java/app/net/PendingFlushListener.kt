/*
 * Connects VolleyAgent to the license agent's readiness. Requests parked in its pendingRequests
 * list are replayed when that agent reports ready, and dropped when it fails.
 */
package app.net

import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.AgentReadyListener

class PendingFlushListener(val agent: VolleyAgent) : AgentReadyListener {
    override fun onReady(agent: Agent) {
        val volleyAgent = this.agent
        // Each parked request goes back through enqueueRequest, so it gets the same readiness
        // check and setup as a fresh call.
        volleyAgent.pendingRequests.forEach {
            volleyAgent.enqueueRequest(it)
        }
    }

    override fun onFailed() {
        // Locks on the synchronized list itself, so the clear cannot interleave with other holders
        // of that lock.
        synchronized(agent.pendingRequests) { agent.pendingRequests.clear() }
    }

    companion object {
        var pendingListMessage = ""
        var agentArgMessage = ""

        init {
            initStrings(false)
        }
        @JvmStatic
        fun initStrings(nop: Boolean)
        {
            // With true, the strings are set twice: once by the nested call with false, then again
            // below.
            if (nop) {
                initStrings(false)
            }
            agentArgMessage = NetworkHooks.decode("")
            pendingListMessage = NetworkHooks.decode("")
        }
    }
}
