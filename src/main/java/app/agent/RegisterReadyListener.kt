package app.agent

import com.netflix.mediaclient.service.AgentReadyListener
import kotlinx.coroutines.CoroutineScope

internal class RegisterReadyListener(
  private val agent: BaseAgent,
  private val listener: AgentReadyListener
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val readyListeners = agent.readyListeners
    // Locks the set so the add, the ready check and the removal happen as one step for code that
    // locks the same set.
    synchronized(readyListeners) {
      // An agent that is already ready is reported at once and the listener is not kept.
      if (agent.readyListeners.add(listener) && agent.isReady()) {
        listener.onReady(agent)
        agent.readyListeners.remove(listener)
      }
    }
  }
}
