package app.agent

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.Agent

/** The host of the agents: told the status each agent ends its initialize() with (see AgentResultHandler). */
interface AgentListener {
    fun onResult(agent: Agent, res: Status)
}
