package m6

import com.netflix.cl.model.Event
import com.netflix.cl.model.NetflixTraceEventTypeDataAccess
import com.netflix.cl.model.NetflixTraceStatus
import com.netflix.cl.model.NetlixAppState
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One performance trace of a network call (app.netflix.tracing.TraceTracker keeps them by trace id): the steps the
 * call went through, each recorded by name with the time since the trace began, and how it ended, which
 * [buildEvent] reports as a CL event.
 */
class AgentRegistry {
    private val startTime = System.currentTimeMillis()
    val finished = AtomicBoolean(false)

    /** The recorded steps by name, each step's marks in order. */
    val eventLists: Lazy<MutableMap<String, JSONArray>> = lazy { LinkedHashMap<String, JSONArray>() }
    private val result = JSONObject()

    @Synchronized
    fun record(name: String, apolloData: JSONObject? = null) {
        val mark = JSONObject().put("offset", System.currentTimeMillis() - startTime)
        if (apolloData != null) mark.put("data", apolloData)
        eventLists.value.getOrPut(name) { JSONArray() }.put(mark)
    }

    @Synchronized
    fun finish(
        name: String,
        type: NetflixTraceEventTypeDataAccess,
        events: JSONArray?,
        status: NetflixTraceStatus,
        appState: NetlixAppState,
        errorMessage: String?,
        cached: Boolean,
    ) {
        if (!finished.compareAndSet(false, true)) return
        result.put("name", name).put("type", type.name).put("status", status.name).put("appState", appState.name)
            .put("durationMs", System.currentTimeMillis() - startTime).put("cached", cached)
        if (events != null) result.put("events", events)
        if (errorMessage != null) result.put("error", errorMessage)
        val steps = JSONObject()
        eventLists.value.forEach { (step, marks) -> steps.put(step, marks) }
        result.put("steps", steps)
    }

    @Synchronized
    fun buildEvent(builder: TraceEventBuilder): Event = builder.createEvent(result, null, startTime)
}
