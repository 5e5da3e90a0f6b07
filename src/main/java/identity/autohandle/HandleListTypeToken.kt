/*
 * Gives Gson the ArrayList<String> type so HandleStorage can restore its JSON list. The companion
 * also holds an XOR string decoder built on a lazily created key table.
 */
package identity.autohandle

import com.google.gson.reflect.TypeToken
import java.util.ArrayList

internal class HandleListTypeToken : TypeToken<ArrayList<String>?>() {
    companion object {
        var keyTable: CharArray? = null

        // Decodes a string by XOR with a lazily generated key table
        fun decodeString(attestation: String): String {
            // The table is built once, on the first call, and reused; each entry derives from the
            // previous one, reduced modulo 63.
            if (keyTable == null) {
                keyTable = CharArray(Short.MAX_VALUE.toInt())
                var char = 3
                for (i in 0 until Short.MAX_VALUE) {
                    char = (char xor i) + char + 77
                    char %= 63
                    keyTable!![i] = char.toChar()
                }
            }

            val decoded = CharArray(attestation.length)
            val encrypted = attestation.toCharArray()
            for (i in attestation.indices) {
                val key = keyTable!![i]
                // Entries of decoded start as zero chars, so each output char is the input char
                // XORed with the table entry at the same index.
                decoded[i] = decoded[i] + (encrypted[i].code xor key.code)
            }
            return String(decoded)
        }
    }
}
