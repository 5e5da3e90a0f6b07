package app.format

import android.content.Context
import android.icu.text.MessageFormat

/**
 * Fills the named arguments of a localized ICU message pattern (`{count}`, plurals, ...).
 */
class StringFormatter private constructor(private val pattern: String) {
    private val values = LinkedHashMap<String, Any?>()

    fun put(key: String, value: Any?): StringFormatter {
        values[key] = value
        return this
    }

    fun format(): String = MessageFormat(pattern).format(values)

    companion object {
        @JvmStatic
        fun from(pattern: String): StringFormatter = StringFormatter(pattern)

        /** The string [resId] with its named arguments filled from [args]. */
        @JvmStatic
        fun format(resId: Int, context: Context, vararg args: Pair<String, Any?>): String =
            from(context.getString(resId)).apply { args.forEach { (key, value) -> put(key, value) } }.format()
    }
}
