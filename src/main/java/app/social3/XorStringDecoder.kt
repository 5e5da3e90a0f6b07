/*
 * Transforms a string by XOR-ing each character with the entry at the same index in a
 * 32767-character table. The table is built on first use from a seeded recurrence whose values
 * stay in 0..62.
 */
package app.social3

object XorStringDecoder {
    private var decodeTable: CharArray? = null

    fun decodeString(str: String): String {
        if (decodeTable == null) {
            decodeTable = CharArray(32767)
            var seed = 3
            for (i in 0..32766) {
                val next = (seed + (seed xor i) + 95) % 63
                seed = next
                decodeTable!![i] = next.toChar()
            }
        }
        val decoded = CharArray(str.length)
        val candidate = str.toCharArray()
        for (i in str.indices) {
            // decoded starts zeroed, so the sum is just the XOR; inputs longer than 32767
            // characters run past the table and throw.
            decoded[i] = (decoded[i].code + (candidate[i].code xor decodeTable!![i].code)).toChar()
        }
        return String(decoded)
    }
}
