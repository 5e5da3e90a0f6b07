package com.netflix.mediaclient.util

import android.content.Context

/**
 * A once-set flag in the settings (prefs "nfxpref"): a tells whether the flag under key was set, b sets it. The device
 * agent keeps by it whether DRM was set up on this install before.
 */
object l0_2 {
    @JvmStatic
    fun a(context: Context, key: String): Boolean =
        context.getSharedPreferences(StringPrefs.PREFS_NAME, Context.MODE_PRIVATE).getBoolean(key, false)

    @JvmStatic
    fun b(context: Context, key: String) {
        context.getSharedPreferences(StringPrefs.PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, true).apply()
    }
}
