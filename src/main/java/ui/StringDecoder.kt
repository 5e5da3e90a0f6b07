/*
 * A RenderResult singleton that also decodes XOR-encoded strings, using a key table built on first
 * use with 103 as the step constant.
 */
package ui

object StringDecoder : RenderResult(0) {

    private var xorKeyTable: CharArray? = null

    // XOR-decodes a string against a lazily generated key table
    fun decode(encodedString: String): String {
        val keyTable = xorKeyTable ?: run {
            val newKeyTable = CharArray(32767)
            xorKeyTable = newKeyTable
            var a = 3
            for (i in newKeyTable.indices) {
                a = (a + (a xor i) + 103) % 63
                newKeyTable[i] = a.toChar()
            }
            newKeyTable
        }

        // Each character is XORed with the table entry at its index; input over 32767 characters
        // throws IndexOutOfBoundsException.
        return encodedString.toCharArray().mapIndexed { index, c ->
            c.code.xor(keyTable[index].code).toChar()
        }.joinToString("")
    }
}
