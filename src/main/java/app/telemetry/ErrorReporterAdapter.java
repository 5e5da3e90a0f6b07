/*
 * Error reporter that PlatformAdapter hands to the CL logger; both methods ignore their arguments
 * and do nothing.
 */
package app.telemetry;

import com.netflix.cl.Platform;

/**
 * Error reporter.
 */
class ErrorReporterAdapter implements Platform.ErrorReporter {
    final PlatformAdapter platform;

    public ErrorReporterAdapter(PlatformAdapter platform) {
        this.platform = platform;
    }

    @Override
    public void logHandledException(String s, Throwable throwable) {
    }

    @Override
    public void logHandledException(String s) {
    }
}
