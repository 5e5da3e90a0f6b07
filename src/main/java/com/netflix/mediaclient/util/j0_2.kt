package com.netflix.mediaclient.util

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration

/**
 * The device's form factor, which the device agent picks its security level by (WidevineSetupController.getSecurityLevel,
 * checked in this order): b a PC (ChromeOS), c a TV, d a car, e a watch, f a tablet.
 */
object j0_2 {
    @JvmStatic
    fun b(context: Context): Boolean = context.packageManager.hasSystemFeature(PackageManager.FEATURE_PC)

    @JvmStatic
    fun c(context: Context): Boolean = context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)

    @JvmStatic
    fun d(context: Context): Boolean = context.packageManager.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)

    @JvmStatic
    fun e(context: Context): Boolean = context.packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH)

    @JvmStatic
    fun f(context: Context): Boolean =
        (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
}
