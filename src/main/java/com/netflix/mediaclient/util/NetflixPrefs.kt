package com.netflix.mediaclient.util

import android.content.Context

/** The SDK's preferences ("nfxpref"): edits are kept until [save] writes them. */
class NetflixPrefs(context: Context) {
    private val prefs = context.getSharedPreferences(StringPrefs.PREFS_NAME, Context.MODE_PRIVATE)
    private val editor = prefs.edit()

    fun getString(key: String, defValue: String?): String? = prefs.getString(key, defValue)

    fun putString(key: String, value: String?) {
        editor.putString(key, value)
    }

    fun remove(key: String) {
        editor.remove(key)
    }

    fun save(): Boolean = editor.commit()
}
