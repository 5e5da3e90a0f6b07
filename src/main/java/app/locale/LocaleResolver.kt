/*
 * Picks the app locale from the first locale in the wrapped context's configuration. When that
 * locale's language starts with a configured prefix, a configured suffix is appended to its
 * language tag. Both strings come from decryptString during companion initialization, so they are
 * set before resolveLocale reads them.
 */
package app.locale

import android.content.Context
import java.util.Locale

abstract class LocaleResolver {
    companion object {
        fun resolveLocale(context: Context): Locale {
            val locale = ContextUtils.wrap(context).resources.configuration.locales[0]
            // The prefix match ignores case, and any other locale is returned unchanged.
            return if (locale.language.startsWith(languageCheckPrefix, ignoreCase = true))
                Locale.forLanguageTag(locale.toLanguageTag() + localeSuffix)
            else locale
        }

        private lateinit var languageCheckPrefix: String
        private lateinit var localeSuffix: String

        fun decryptString(s: String): String {
            if (keyTable == null) {
                keyTable = CharArray(32767)
                var value = 3
                for (index in 0 until 32767) {
                    value = value + (value xor index) + 62
                    value %= 63
                    keyTable!![index] = value.toChar()
                }
            }
            val result = CharArray(s.length)
            val chars = s.toCharArray()

            for (i in 0 until s.length) {
                // Each output char is the input char XORed with the table entry at the same index.
                result[i] = (chars[i].code xor keyTable!![i].code).toChar()
            }
            return String(result)
        }

        init {
            initStrings(false)
        }

        fun initStrings(reinit: Boolean) {

            if (reinit)
                initStrings(false)
            languageCheckPrefix = decryptString("")
            localeSuffix = decryptString("")
        }

        private var keyTable: CharArray? = null
    }
}
