/*
 * Exposes a CrashReporterAdapter through the CrashReportingApi and CrashReportingExtendedApi
 * interfaces by forwarding each call unchanged, turning the adapter's crashReporterConfig and
 * symbolicationId properties into getter methods. All behaviour, including the crash thrown by
 * forceCrash and the exception from an uninitialized config, comes from the adapter.
 */
package crashreport

import com.netflix.games.performance.crashreporting.ConfigChangeListener
import com.netflix.games.performance.crashreporting.CrashReporterConfig
import com.netflix.games.performance.crashreporting.CrashReportingApi
import com.netflix.games.performance.crashreporting.CrashReportingExtendedApi

class CrashReporterDelegate(crashReportingService: CrashReporterAdapter) :
    CrashReportingApi,
    CrashReportingExtendedApi {

    /**
     * Typed as CrashReporter but always downcast to CrashReporterAdapter; the cast cannot fail
     * because the constructor takes only that class.
     */
    private val delegate: CrashReporter = crashReportingService

    override fun forceCrash() {
        (delegate as CrashReporterAdapter).forceCrash()
    }

    override fun addAttribute(key: String, value: String) {
        (delegate as CrashReporterAdapter).addAttribute(key, value)
    }

    override fun getCrashReporterConfig(): CrashReporterConfig =
        (delegate as CrashReporterAdapter).crashReporterConfig

    override fun getSymbolicationId(): String = (delegate as CrashReporterAdapter).symbolicationId

    override fun leaveBreadcrumb(message: String) {
        (delegate as CrashReporterAdapter).leaveBreadcrumb(message)
    }

    override fun logHandledException(throwable: Throwable) {
        (delegate as CrashReporterAdapter).logHandledException(throwable)
    }

    override fun registerConfigChangeListener(listener: ConfigChangeListener) {
        (delegate as CrashReporterAdapter).registerConfigChangeListener(listener)
    }
}
