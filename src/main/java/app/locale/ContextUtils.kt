package app.locale

import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import com.netflix.mediaclient.service.user.LocalePreferencesProvider
import java.util.Locale

object ContextUtils {
    /** Whether text in [locale] runs right to left. */
    fun isRtl(locale: Locale): Boolean =
        TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL

    /** [context] with the app language the user chose (LocalePreferences, else the device's) as its locale. */
    fun wrap(context: Context): Context {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(LocalePreferencesProvider.get(context).getLocale())
        return context.createConfigurationContext(configuration)
    }
}
