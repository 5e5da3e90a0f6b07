/*
 * Builds an offline or online session-state event from the request's id and emits it on the
 * manager's stateEvents flow, from the coroutine that SessionManager.register launches.
 */
package app.listen

import app.base.AbstractSession
import app.base.OfflineSession
import app.base.OnlineSession
import app.base.Header2

class StateEventEmitter(
    private val offline: Boolean,
    private val request: Header2,
    private val manager: SessionManager
) {
    suspend fun run() {
        val event: AbstractSession = if (offline) {
            OfflineSession(request.id)
        } else {
            OnlineSession(request.id, tag)
        }
        manager.stateEvents.emit(event)
    }

    companion object {
        private lateinit var tag: String

        init {
            tag = SessionScope.decode("")
        }
    }
}
