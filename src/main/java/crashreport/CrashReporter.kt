package crashreport

import com.netflix.games.performance.crashreporting.ConfigChangeListener
import com.netflix.games.performance.crashreporting.CrashReporterConfig

/** The crash reporting service behind the game's crash reporting API (see CrashReporterAdapter). */
interface CrashReporter : BreadcrumbLogger {
    fun forceCrash()

    val crashReporterConfig: CrashReporterConfig

    fun registerConfigChangeListener(listener: ConfigChangeListener)

    val symbolicationId: String
}
