package com.netflix.mediaclient.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build

/** The device's Android API level, and whether the app is a debuggable build. */
object ApiLevelUtils {
    @JvmStatic
    fun getApiLevel(): Int = Build.VERSION.SDK_INT

    @JvmStatic
    fun getAndroidApiAsString(): String = Build.VERSION.SDK_INT.toString()

    @JvmStatic
    fun isDebuggable(context: Context): Boolean = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}
