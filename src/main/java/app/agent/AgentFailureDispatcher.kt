/*
 * Suspend function object that reports failure through the listener's onFailed, ignoring the
 * scope.
 */
package app.agent

import com.netflix.mediaclient.service.AgentReadyListener
import kotlinx.coroutines.CoroutineScope

internal class AgentFailureDispatcher(
  private val listener: AgentReadyListener
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    listener.onFailed()
  }
}
