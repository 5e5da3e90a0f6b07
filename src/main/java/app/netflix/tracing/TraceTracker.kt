package app.netflix.tracing

import com.netflix.cl.Logger
import com.netflix.cl.model.NetflixTraceEventTypeDataAccess
import com.netflix.cl.model.NetflixTraceStatus
import com.netflix.cl.model.NetlixAppState
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.unity3d.player.UnityPlayerActivity.adjustValue
import m6.AgentRegistry
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ThreadLocalRandom

/**
 * Maps trace IDs to their agents until finishTrace logs and removes them.
 */
class TraceTracker {
    val pendingTraces = ConcurrentHashMap<String, AgentRegistry>()

    /**
     * Generates a unique trace ID for the given agent.
     *
     * @param agent The agent to register under the new ID.
     * @return A unique trace ID.
     */
    fun generateTraceId(agent: AgentRegistry): String {
        val traceId = buildString {
            // Seconds since the epoch, masked to 32 bits so the value is non-negative; 5000 ms
            // gives 5.
            append(String.format(Locale.US, adjustValue("4B405539"), System.currentTimeMillis() / 1000L and 0xffffffffL))
            append("-")
            // Two random parts lower the chance that IDs made in the same second collide.
            append(String.format(Locale.US, adjustValue("4B405539"), ThreadLocalRandom.current().nextInt()))
            append("-")
            append(String.format(Locale.US, adjustValue("4B405C5736"), ThreadLocalRandom.current().nextLong()))
        }
        // Registered before returning, so the interceptor and observer can look the trace up by
        // ID.
        pendingTraces[traceId] = agent
        return traceId
    }

    /**
     * Finishes a trace event.
     *
     * @param traceId The trace ID.
     * @param opName The operation name.
     * @param errors Whether the response has errors.
     * @param canceled Whether the response has no data.
     * @param errorMessage The error message (if any).
     */
    fun finishTrace(traceId: String?, opName: String, errors: Boolean, canceled: Boolean, errorMessage: String?) {
        // Returns without logging when the ID is null, unknown, or its agent is already finished.
        val nonNullTraceId = traceId ?: return
        val agent = pendingTraces[nonNullTraceId] ?: return
        if (agent.finished.get()) return
        val errorRate = when {
            // No data counts as failure; errors with data count as a partial failure.
            canceled -> NetflixTraceStatus.fail
            errors && !canceled -> NetflixTraceStatus.partialFail
            else -> NetflixTraceStatus.success
        }
        val netflixPlatformImpl = NetflixPlatformProvider.getNetflixPlatform()
        val agentManager = netflixPlatformImpl?.agentManager
        val activeTracker = agentManager?.clientStore
        // Any missing piece of the platform chain counts as background.
        val isForeground = if (netflixPlatformImpl != null && agentManager != null && activeTracker != null) {
            activeTracker.isForeground()
        } else {
            false
        }
        val tracingLabel = NetflixTraceEventTypeDataAccess.graphql
        val appState: NetlixAppState = when {
            isForeground -> NetlixAppState.foreground
            else -> NetlixAppState.background
        }
        agent.finish(
            opName,
            tracingLabel,
            agent.eventLists.value[adjustValue("0015191601130C") + opName],
            errorRate,
            appState,
            errorMessage,
            false
        )
        Logger.logEvent(agent.buildEvent(TraceEventFactory(nonNullTraceId)))
        // Removed only after the event is logged, so the trace cannot be finished twice by ID.
        pendingTraces.values.remove(agent)
    }
    companion object {
        val LOG_TAG: PerformanceTraceLogTag = PerformanceTraceLogTag()
    }
}
