/*
 * Decodes a string by XOR-ing each character with the key table entry at its index, so applying it
 * twice returns the input.
 */
package app.social.data

/** String decoder that XORs each character with a generated key table. */
class XorStringDecoder {
    companion object {
        @JvmField
        var keyTable: CharArray? = null

        @JvmStatic
        fun decode(s: String): String {
            // The table is built on the first call only and then reused.
            if (keyTable == null) {
                keyTable = CharArray(32767)
                var a = 3
                for (i in keyTable!!.indices) {
                    a = (a + ((a xor i)) + 64) % 63
                    keyTable!![i] = a.toChar()
                }
            }
            return s.toCharArray().mapIndexed { i, c ->
                (c.code xor keyTable!![i].code).toChar()
            }.joinToString("")
        }
    }
}
