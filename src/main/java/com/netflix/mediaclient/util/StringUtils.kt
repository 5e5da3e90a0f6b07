package com.netflix.mediaclient.util

/** isEmpty: null or no chars; isBlank: null or only whitespace. */
object StringUtils {
    @JvmStatic
    fun isEmpty(s: CharSequence?): Boolean = s == null || s.isEmpty()

    @JvmStatic
    fun isBlank(s: CharSequence?): Boolean = s == null || s.isBlank()
}
