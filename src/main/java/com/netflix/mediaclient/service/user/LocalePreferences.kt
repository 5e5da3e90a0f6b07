package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.mediaclient.util.StringPrefs
import java.util.Locale

/**
 * The app language the user chose (a language tag in the prefs under [KEY]), else the device's; [cachedLocale] keeps
 * the last one read. Logout drops both.
 */
class LocalePreferences(val context: Context) {
    fun getLocale(): Locale {
        cachedLocale?.let { return it }
        val tag = StringPrefs.getString(context, KEY, null)
        return (if (tag.isNullOrEmpty()) Locale.getDefault() else Locale.forLanguageTag(tag)).also { cachedLocale = it }
    }

    companion object {
        /** Its name was lost in the rewrite; this one stands in. */
        const val KEY = "nf_app_locale"

        @Volatile
        @JvmStatic
        var cachedLocale: Locale? = null
    }
}

object LocalePreferencesProvider {
    @Volatile
    private var instance: LocalePreferences? = null

    @JvmStatic
    fun get(context: Context): LocalePreferences =
        instance ?: synchronized(this) { instance ?: LocalePreferences(context.applicationContext ?: context).also { instance = it } }
}
