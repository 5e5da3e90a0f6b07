package app.agent

import com.netflix.mediaclient.service.AgentReadyListener
import kotlinx.coroutines.CoroutineScope

/**
 * Helper class for notify agent readiness to the provided [AgentReadyListener].
 */
internal class AgentReadyNotifier(
    private val listener: AgentReadyListener,
    private val agent: BaseAgent
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the scope; each invocation calls onReady with the same agent.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        listener.onReady(agent)
    }
}
