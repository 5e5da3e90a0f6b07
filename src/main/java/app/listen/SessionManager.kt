/*
 * Routes incoming service events and publishes session state for one coroutine scope. dispatch
 * sends an event to the SessionScope registered under its service's hash, launching an
 * EventForwarder, and otherwise hands it to the social listener or logs it. register and
 * setConnected do no work themselves: each launches an emitter that pushes onto stateEvents.
 * unregister cancels the session's job and clears its queued events from the transport.
 */
package app.listen

import app.base.AbstractSession
import app.base.ServiceProvider
import app.base.SessionListener
import app.base.Header2
import app.social.SocialSubscriptionHandler
import app.events.batch.EventSyncClient
import com.netflix.mediaclient.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

class SessionManager(
    sender: WebSocketSender,
    marker: EmptyMarker,
    scope: CoroutineScope
) : Listener {
    val transport = EventSyncClient(sender, marker, this)
    /**
     * Keyed by hashCode, so an event reaches a session only when event.service hashes the same as
     * the Header2 that unregister removes.
     */
    val pending = ConcurrentHashMap<Int, SessionScope>()
    val scope = scope

    /**
     * Created without replay or buffer, so an emit with no collectors is dropped, and with
     * collectors it suspends until all of them take it.
     */
    val stateEvents = MutableSharedFlow<AbstractSession>()
    val stateEventsView: SharedFlow<AbstractSession> = stateEvents
    val commands = MutableSharedFlow<Any>()
    val commandsView: SharedFlow<Any> = commands
    var listener: SessionListener? = null

    override fun dispatch(event: ServiceProvider) {
        val session = pending[event.service.hashCode()]
        if (session != null) {
            // The early return keeps events that have a session away from the social handler.
            scope.launch { EventForwarder(session, event, this@SessionManager).run() }
            return
        }
        if (SocialSubscriptionHandler.isEnabled()) {
            (listener as SocialSubscriptionHandler?)?.onEvent(event)
        } else {
            val tag = SessionManager.logTag
            Log.warn(tag, StringBuilder(SessionScope.decode("")).append(event.service).toString())
        }
    }

    /**
     * Synchronized so concurrent unregisters don't interleave the map removal, job cancel and
     * transport cleanup.
     */
    @Synchronized
    fun unregister(request: Header2) {
        val session = pending.remove(request.hashCode())
        session?.job?.cancel()
        transport.removeEventsFor(request)
    }

    fun register(request: Header2, offline: Boolean) {
        scope.launch { StateEventEmitter(offline, request, this@SessionManager).run() }
    }

    override fun setConnected(connected: Boolean) {
        scope.launch { StateEmitter(connected, this@SessionManager).run() }
    }

    companion object : SessionLog()
}
