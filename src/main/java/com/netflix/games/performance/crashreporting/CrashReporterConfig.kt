package com.netflix.games.performance.crashreporting

/** What the game's own crash reporter needs to tag its reports for this app, device and player. */
data class CrashReporterConfig(
    val crashReporterId: String?,
    val androidAppId: String?,
    val applicationVersionName: String?,
    val applicationVersionCode: String?,
    val deviceName: String?,
    val osVersion: String?,
    val playerId: String?,
    val isForeground: Boolean,
)
