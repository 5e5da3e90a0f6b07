package com.netflix.games.performance.crashreporting;

/** Crash reporting for the Unity wrapper: the config the game's reporter uses, and a forced crash for testing it. */
public interface CrashReportingExtendedApi {
    CrashReporterConfig getCrashReporterConfig();

    String getSymbolicationId();

    void registerConfigChangeListener(ConfigChangeListener listener);

    void forceCrash();
}
