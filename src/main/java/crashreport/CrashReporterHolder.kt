/*
 * Lazily creates one NoOpCrashReporter on first request and hands back that instance on every
 * later call.
 */
package crashreport

object CrashReporterHolder {

    private var crashReporter: NoOpCrashReporter? = null

    fun getCrashReporter(): BreadcrumbLogger {
        if (crashReporter == null) {
            synchronized(this) {
                if (crashReporter == null) {
                    crashReporter = NoOpCrashReporter("nf_NoOpCrashReporter")
                }
            }
        }
        return crashReporter!!
    }

}
