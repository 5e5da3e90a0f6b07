package app.agent

import com.netflix.mediaclient.service.AgentReadyListener
import kotlinx.coroutines.CoroutineScope

/**
 * Helper class for notify agent failure to the provided [AgentReadyListener].
 */
internal class AgentFailureNotifier(
    private val listener: AgentReadyListener
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the scope and calls onFailed once per invocation.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        listener.onFailed()
    }
}
