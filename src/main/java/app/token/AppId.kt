/*
 * Holds an app id record and provides a string decoder that XORs each character with a fixed table
 * indexed by position.
 */
package app.token

data class AppId(val id: String, val version: Int, val key: String) {
    companion object {
        @JvmField
        var decodeTable: CharArray? = null

        @JvmStatic
        fun decode(s: String): String {
            var table = decodeTable
            if (table == null) {
                // Built on first use and cached in the shared field; concurrent first calls may
                // both build it, with identical contents.
                table = CharArray(Short.MAX_VALUE.toInt())
                decodeTable = table

                var r = 3
                for (i in 0 until Short.MAX_VALUE.toInt()) {
                    // Keeps every table entry within 0..62.
                    r = (r + (r xor i) + 16) % 63
                    table[i] = r.toChar()
                }
            }

            val result = CharArray(s.length)
            // Input longer than the table length of 32767 would index past its end.
            for (i in s.toCharArray().indices) {
                result[i] = (s[i].code xor table[i].code).toChar()
            }

            return String(result)
        }
    }
}
