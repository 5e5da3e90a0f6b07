package com.netflix.mediaclient.util

import android.os.Looper

/** Where the achievements list builds its models: on the main thread's handler when made there, else in the background. */
object AchievementModule {
    val isMainThread: Boolean
        get() = Looper.myLooper() == Looper.getMainLooper()
}
