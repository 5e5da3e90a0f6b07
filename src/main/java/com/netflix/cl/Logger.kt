package com.netflix.cl

import com.netflix.cl.model.Event
import com.netflix.cl.model.Exclusive
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.event.session.SessionEnded
import org.json.JSONArray
import org.json.JSONObject

/**
 * The CL (click-log) client. It keeps the open sessions and the contexts, stamps every event with an id, the time,
 * the ids of the open sessions and the current contexts, and hands it to the platform's local logger.
 * Until start(platform) it is disabled: sessions are not opened, and events wait in the queue for the platform.
 */
object Logger {
    /** For the callers that write `Logger.INSTANCE` from Kotlin. */
    val INSTANCE: Logger
        get() = this

    private val sessions = ArrayList<Session>()
    private val contexts = LinkedHashMap<Long, Event>()
    private val pending = ArrayList<JSONObject>()
    private var nextId = 1L

    /** Takes each event as it is logged, its type and JSON (the NRTS agent's event batch, once the agent is set up). */
    @Volatile
    var eventSink: ((String, JSONObject) -> Unit)? = null

    @Synchronized
    fun start(platform: Platform.PlatformImpl) {
        Platform.setPlatform(platform)
        flush()
    }

    @Synchronized
    fun isDisabled(): Boolean = Platform.getPlatform() == null

    @Synchronized
    fun logEvent(event: Event): Long? = send(event, null)

    /** Logs an event that also goes to the named priority channel. */
    @Synchronized
    fun logPriorityEvent(event: Event, channel: String?): Long? = send(event, channel)

    /** Adds a context to every event that follows; an Exclusive context replaces the one of its class. */
    @Synchronized
    fun addContext(context: Event): Long {
        if (context is Exclusive) {
            removeExclusiveContext(context.javaClass)
        }
        val id = nextId++
        contexts[id] = context
        return id
    }

    @Synchronized
    fun removeExclusiveContext(type: Class<*>): Boolean =
        contexts.values.removeAll { type.isInstance(it) }

    @Synchronized
    fun startSession(session: Session): Long? {
        if (isDisabled()) {
            return null
        }
        val id = nextId++
        session.id = id
        sessions.add(session)
        send(session, null)
        return id
    }

    @Synchronized
    fun endSession(sessionId: Long?): Boolean = endSession(sessionId) { SessionEnded(it) }

    /** Closes the open session with this id and logs the event that ends it. */
    @Synchronized
    internal fun endSession(sessionId: Long?, endEvent: (Session) -> Event): Boolean {
        val session = sessions.firstOrNull { it.id == sessionId } ?: return false
        sessions.remove(session)
        send(endEvent(session), null)
        return true
    }

    /** The last opened Exclusive session of the given type (e.g. "Navigate"), if one is open. */
    @Synchronized
    fun getExclusiveSession(type: String): Session? =
        sessions.lastOrNull { it is Exclusive && it.isOfType(type) }

    /** Hands the queued events to the platform's local logger. */
    @Synchronized
    fun flush() {
        val localLogger = Platform.getLocalLogger() ?: return
        val events = ArrayList(pending)
        pending.clear()
        for (event in events) {
            localLogger.debug(event.toString())
        }
    }

    private fun send(event: Event, channel: String?): Long? {
        val id = nextId++
        try {
            val json = event.toJSONObject()
            json.put("id", id)
            json.put("time", System.currentTimeMillis())
            if (channel != null) {
                json.put("channel", channel)
            }
            val sessionIds = JSONArray()
            for (session in sessions) {
                if (session !== event) {
                    sessionIds.put(session.id)
                }
            }
            json.put("sessionIds", sessionIds)
            val contextArray = JSONArray()
            for (context in contexts.values) {
                contextArray.put(context.toJSONObject())
            }
            json.put("context", contextArray)
            pending.add(json)
            eventSink?.invoke(event.type, json)
        } catch (t: Throwable) {
            Platform.getErrorReporter()?.logHandledException("CL: failed to write " + event.type, t)
            return null
        }
        flush()
        return id
    }
}
