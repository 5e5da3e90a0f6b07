package app.listen

import app.base.ServiceProvider
import app.base.StateEvent

private suspend fun forward(sessionHandle: SessionScope, event: ServiceProvider, owner: SessionManager) {
    sessionHandle.events.emit(event)
    if (event is StateEvent) {
        val key = event.header
        owner.unregister(key)
    }
}
