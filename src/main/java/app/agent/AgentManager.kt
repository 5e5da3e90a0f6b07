package app.agent

import com.netflix.mediaclient.service.Agent

/** Holds the platform's agents; finds one by the class it is an instance of, or by its name. */
interface AgentManager {
    fun findAgent(agentClass: Class<*>): Agent?

    fun getAgent(agentClass: Class<*>): Agent? = findAgent(agentClass)

    fun getAgent(agentName: String): Agent?
}
