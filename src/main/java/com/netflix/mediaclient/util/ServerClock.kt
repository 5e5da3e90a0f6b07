package com.netflix.mediaclient.util

/** The server's time as the MSL agent last learnt it, and when (local wall-clock time) it learnt it. */
object ServerClock {
    @JvmStatic
    @Volatile
    var serverTimeMs: Long = 0L

    @JvmStatic
    @Volatile
    var syncedAtMs: Long = 0L
}
