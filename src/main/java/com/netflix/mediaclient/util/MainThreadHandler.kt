package com.netflix.mediaclient.util

import android.os.Handler
import android.os.Looper

/** The main thread's handler, which the social echo timer posts to. */
object MainThreadHandler {
    @JvmStatic
    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
}
