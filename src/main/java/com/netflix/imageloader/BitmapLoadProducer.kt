/*
 * Publishes repository.fetchBitmap's outcome into a produceState as a Result, and offers a shared
 * XOR transform over a lazily built character table kept in the companion.
 */
package com.netflix.imageloader

import android.graphics.Bitmap
import androidx.compose.runtime.ProduceStateScope

internal class BitmapLoadProducer(
    private val url: String?,
    private val repository: ImageRepository,
) {

    companion object {
        /**
         * Shared across all callers; stays null until the first decodeString call fills it.
         */
        @JvmField
        var xorTable: CharArray? = null

        // Builds the XOR table on first use, then XORs each character of s with it.
        @JvmStatic
        fun decodeString(s: String): String {
            // Seed for the recurrence; each step reduces modulo 63, so every table entry lies in
            // 0..62.
            var value = 3
            val xt = xorTable ?: CharArray(0x7fff).also {
                xorTable = it
                for (i in it.indices) {
                    value = (value + (value xor i) + 110) % 63
                    it[i] = value.toChar()
                }
            }

            val cs = CharArray(s.length)
            val chars = s.toCharArray()
            // Characters are XORed index by index, so applying decodeString twice returns the
            // input, and a string longer than the table's 0x7fff entries throws an index
            // exception.
            for (i in 0 until s.length) {
                cs[i] = (chars[i].code xor xt[i].code).toChar()
            }

            return cs.concatToString()
        }
    }
    /**
     * Sets null first so a new load starts from an empty state before the Result arrives.
     */
    suspend fun ProduceStateScope<Result<Bitmap?>?>.produce() {
        value = null
        value = if (url == null) {
            Result.failure(IllegalArgumentException("url is null"))
        } else {
            try {
                Result.success(repository.fetchBitmap(url))
            } catch (t: Throwable) {
                Result.failure(t)
            }
        }
    }
}
