package app.settings

import android.content.Context

/**
 * Stores the application context
 */
internal class ContextHolder(private val context: Context) {
    private var initialized = false

    companion object StringDecoder {
        private var keyTable: CharArray? = null

        // Decodes a string by XOR with a key table that is built on first use.
        fun decode(s: String): String {
            if (keyTable == null) {
                // Inputs longer than 32767 chars run past this table and throw
                // IndexOutOfBoundsException.
                keyTable = CharArray(32767)

                var state = 3
                for (i in keyTable!!.indices) {
                    // The modulo keeps key values in 0..62, so decoding changes only the low six
                    // bits of each char.
                    state = (state + (state xor i) + 85) % 63
                    keyTable!![i] = state.toChar()
                }
            }

            val chars = s.toCharArray()
            val result = CharArray(s.length)
            for (i in s.indices) {
                val decodedChar = chars[i].code xor keyTable!![i].code
                // Result chars start at zero, so the sum equals the XOR value alone.
                result[i] = (result[i].code + decodedChar).toChar()
            }

            return String(result)
        }
    }

}
