package app.locale

import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.View
import com.netflix.mediaclient.service.user.LocalePreferencesProvider
import java.util.Locale

object ContextUtils {
    /** Whether text in [locale] runs right to left. */
    fun isRtl(locale: Locale): Boolean =
        TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL

    /** [context] in the language the player chose for the app (LocalePreferences), with its theme: the SDK's views over the game read their texts from it. */
    fun wrap(context: Context): Context {
        val locale = LocalePreferencesProvider.get(context).getLocale()
        if (context.resources.configuration.locales[0] == locale) return context
        val configuration = Configuration(context.resources.configuration).apply { setLocale(locale) }
        return ContextThemeWrapper(context, context.theme).apply { applyOverrideConfiguration(configuration) }
    }
}
