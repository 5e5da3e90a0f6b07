package logging

import app.agent.BaseAgent
import app.telemetry.LogFlusher
import app.telemetry.LoggingAgent
import com.netflix.cl.Logger
import com.netflix.nfgsdk.internal.PlatformClientContext
import status.AppGlobals

/** The logging agent: the platform's CL logging (started by the platform), which it flushes on request. */
class LoggingAgentImpl(context: PlatformClientContext) : BaseAgent(context, emptyList<String>()), LoggingAgent, LogFlusher {
    override fun initialize() {
        updateStatus(AppGlobals.OK)
    }

    override fun getAgentName(): String = AGENT_NAME

    override fun flush() {
        Logger.INSTANCE.flush()
    }

    companion object {
        /** Its name was lost in the rewrite; this one stands in. */
        const val AGENT_NAME = "LoggingAgent"
    }
}
