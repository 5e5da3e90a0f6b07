/*
 * Adapts a BreadcrumbLogger and a CLogger to the CrashReporter interface. Attributes, breadcrumbs,
 * config, listener registration and the symbolication id go to the breadcrumb logger, handled
 * exceptions go to both loggers, and forceCrash throws. Each forwarding member casts the
 * breadcrumb logger to NoOpCrashReporter, so it must be one, or a ClassCastException follows.
 */
package crashreport

import android.content.Context
import com.netflix.games.performance.crashreporting.ConfigChangeListener
import com.netflix.games.performance.crashreporting.CrashReporterConfig
import logging.CLogger
import logging.ExceptionLogger

class CrashReporterAdapter(private val context: Context, private val externalCrashReporter: BreadcrumbLogger, clLogger: CLogger)
    : CrashReporter {

    /**
     * Kept as ExceptionLogger but cast back to CLogger when used; the cast holds because the
     * constructor only accepts a CLogger.
     */
    private val clLogger: ExceptionLogger = clLogger

    override fun addAttribute(key: String, value: String) {
        (externalCrashReporter as NoOpCrashReporter).addAttribute(key, value)
    }


    override fun leaveBreadcrumb(message: String) {
        (externalCrashReporter as NoOpCrashReporter).leaveBreadcrumb(message)
    }

    override fun logHandledException(throwable: Throwable) {
        (externalCrashReporter as NoOpCrashReporter).logHandledException(throwable)
        (clLogger as CLogger).logHandledException(throwable)
    }

    override fun forceCrash() {
        throw RuntimeException("Force crash nfgsdk")
    }

    /**
     * Reads the lateinit config, so it throws until NoOpCrashReporter.initialize has run.
     */
    override val crashReporterConfig: CrashReporterConfig
        get() = (externalCrashReporter as NoOpCrashReporter).config

    override fun registerConfigChangeListener(listener: ConfigChangeListener) {
        (externalCrashReporter as NoOpCrashReporter).listener = listener
    }

    override val symbolicationId: String
        get() = (externalCrashReporter as NoOpCrashReporter).symbolicationId
}
