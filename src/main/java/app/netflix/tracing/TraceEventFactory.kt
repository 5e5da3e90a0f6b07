package app.netflix.tracing

import com.netflix.cl.model.event.discrete.DataPerformanceTraceReported
import m6.TraceEventBuilder
import org.json.JSONObject

/**
 * Factory class for creating trace events.
 *
 * @param traceName The name of the trace event.
 */
class TraceEventFactory(private val traceName: String) : TraceEventBuilder {

    /**
     * Creates a trace event.
     *
     * @param data The data associated with the trace event.
     * @param sessionId The session ID.
     * @param measurementId The measurement ID.
     * @return A DataPerformanceTraceReported trace event.
     */
    override fun createEvent(data: JSONObject, sessionId: Long?, measurementId: Long): DataPerformanceTraceReported {
        // sessionId is not passed on; null fills the third argument.
        return DataPerformanceTraceReported(traceName, data, null, measurementId)
    }
}
