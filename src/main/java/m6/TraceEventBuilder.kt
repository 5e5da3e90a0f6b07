package m6

import com.netflix.cl.model.event.discrete.DataPerformanceTraceReported
import org.json.JSONObject

/** Makes the CL event that reports a finished performance trace. */
interface TraceEventBuilder {
    fun createEvent(data: JSONObject, sessionId: Long?, measurementId: Long): DataPerformanceTraceReported
}
