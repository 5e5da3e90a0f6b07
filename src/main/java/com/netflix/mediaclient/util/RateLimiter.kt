package com.netflix.mediaclient.util

/** Counts attempts within a time window of [windowMs] (the caller resets [count] when the window is over). */
class RateLimiter(@JvmField val windowMs: Long) {
    @JvmField
    var count = 0

    @JvmField
    var windowStartMs = 0L
}
