package com.netflix.mediaclient.util

import android.content.Context
import app.storage.secure.Defaults

/**
 * The client headers of an MSL request (the rewrite gave this helper an unrelated name). The default set names the
 * app's language, when there is one, as HTTP's Accept-Language.
 */
object AchievementUnlockResult {
    @JvmStatic
    fun addHeaders(context: Context?, headers: MutableMap<String?, String?>, set: Defaults, appLanguage: String?) {
        if (set == Defaults.DEFAULT && !appLanguage.isNullOrEmpty()) {
            headers["Accept-Language"] = appLanguage
        }
    }
}
