package com.netflix.mediaclient.util

import android.content.Context
import android.content.SharedPreferences

/** Several changes to the SDK's prefs (those of StringPrefs), written together by [commit]. */
class PreferenceEditor(context: Context) {
    val editor: SharedPreferences.Editor = context.getSharedPreferences(StringPrefs.PREFS_NAME, Context.MODE_PRIVATE).edit()

    fun remove(key: String) {
        editor.remove(key)
    }

    fun commit(): Boolean = editor.commit()
}
