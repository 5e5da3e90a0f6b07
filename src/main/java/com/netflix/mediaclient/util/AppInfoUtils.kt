package com.netflix.mediaclient.util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

/** The game app's package info: its version, and when it was first installed and last updated. */
object AppInfoUtils {
    @JvmStatic
    fun getPackageInfo(context: Context): PackageInfo? =
        try {
            context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }

    @JvmStatic
    fun versionName(context: Context): String? = getPackageInfo(context)?.versionName

    @JvmStatic
    fun versionCode(context: Context): String? =
        getPackageInfo(context)?.let {
            if (Build.VERSION.SDK_INT >= 28) it.longVersionCode.toString() else @Suppress("DEPRECATION") it.versionCode.toString()
        }

    @JvmStatic
    fun getInstallTime(context: Context): Long = getPackageInfo(context)?.firstInstallTime ?: 0L

    @JvmStatic
    fun getUpdateTime(context: Context): Long = getPackageInfo(context)?.lastUpdateTime ?: 0L
}
