package logging

import com.netflix.cl.model.Event

/** What the SDK's parts hold their CL logger as; the logger itself is CLogger. */
interface CLoggerBase {
    fun logEvent(event: Event): Long?
}
