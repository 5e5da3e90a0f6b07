package app.payload;

/**
 * Marks a holder of the context that the crash handler is configured with (see app.telemetry.CrashReporter.install).
 */
public interface HandlerConfigurable {
}
