package com.netflix.games.performance.crashreporting

/** Told each time the crash reporter config changes (player, foreground). */
fun interface ConfigChangeListener {
    fun onConfigChanged(config: CrashReporterConfig)
}
