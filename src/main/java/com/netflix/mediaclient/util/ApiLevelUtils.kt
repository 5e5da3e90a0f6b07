package com.netflix.mediaclient.util

import android.content.Context
import android.content.Intent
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

    /** Whether the headless test broadcasts are taken (guess: debuggable builds only; the check was lost). */
    @JvmStatic
    fun isHeadlessSupported(context: Context): Boolean = isDebuggable(context)

    /** Starts the app again from its launch activity, on a new task. */
    @JvmStatic
    fun restartApp(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }
}
