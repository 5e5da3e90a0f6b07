package com.netflix.cl;

/**
 * The host side of CL: Logger.start(PlatformImpl) sets the platform whose local logger receives the events and
 * whose error reporter receives the failures of the logger itself.
 */
public final class Platform {
    /** Where the events come from (written into every session "Log" event). */
    public enum LoggingSource {
        androidGame
    }

    /** The schema the events are written in. */
    public enum LoggingSchema {
        GameClientLogging
    }

    public interface LocalLogger {
        boolean isDebug();

        void debug(String message);

        void debug(String message, Object... args);

        void error(String message);

        void error(String message, Object... args);
    }

    public interface ErrorReporter {
        void logHandledException(String message, Throwable throwable);

        void logHandledException(String message);
    }

    public interface PlatformImpl {
        LocalLogger getLocalLogger();

        ErrorReporter getErrorReporter();
    }

    private static volatile PlatformImpl platform;

    private Platform() {
    }

    static void setPlatform(PlatformImpl impl) {
        platform = impl;
    }

    public static PlatformImpl getPlatform() {
        return platform;
    }

    public static LocalLogger getLocalLogger() {
        final PlatformImpl impl = platform;
        return impl == null ? null : impl.getLocalLogger();
    }

    public static ErrorReporter getErrorReporter() {
        final PlatformImpl impl = platform;
        return impl == null ? null : impl.getErrorReporter();
    }

    public static LoggingSource getLoggingSource() {
        return LoggingSource.androidGame;
    }

    public static LoggingSchema getLoggingSchema() {
        return LoggingSchema.GameClientLogging;
    }
}
