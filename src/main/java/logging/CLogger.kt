package logging

import app.telemetry.CrashReporter
import com.netflix.cl.Logger
import com.netflix.cl.model.Event

/** An instance handle on the CL logger for the parts that are handed one. */
open class CLogger : CLoggerBase, ExceptionLogger {
    override fun logEvent(event: Event): Long? = Logger.logEvent(event)

    /** Logs the exception as a CL ExceptionOccurred event. */
    fun logHandledException(throwable: Throwable) {
        CrashReporter.reportException(throwable)
    }
}
