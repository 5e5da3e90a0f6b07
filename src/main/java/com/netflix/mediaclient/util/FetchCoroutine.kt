package com.netflix.mediaclient.util

import android.os.Looper

/** check(): the caller must be on the main thread (where the agents' results are handled). */
object FetchCoroutine {
    @JvmStatic
    fun check() {
        check(Looper.myLooper() == Looper.getMainLooper()) { "must be called on the main thread" }
    }
}
