package app.locale

import android.text.TextUtils
import android.view.View
import java.util.Locale

object ContextUtils {
    /** Whether text in [locale] runs right to left. */
    fun isRtl(locale: Locale): Boolean =
        TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL
}
