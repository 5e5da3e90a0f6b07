/*
 * Emits one event to a session's shared flow. When that event is a StateEvent, it then unregisters
 * the entry keyed by the event's header from the owner, but only after the emit has returned.
 */
package app.listen

import app.base.ServiceProvider
import app.base.StateEvent

class EventForwarder(private val sessionHandle: SessionScope, private val event: ServiceProvider, private val owner: SessionManager) {
    suspend fun run() {
        sessionHandle.events.emit(event)
        if (event is StateEvent) {
            val key = event.header
            owner.unregister(key)
        }
    }
}
