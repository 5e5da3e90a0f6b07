/*
 * Decodes a string by XORing each char with the table entry at the same index. The table is built
 * on first use and then kept in decodeTable. Its generator matches the one in
 * AchievementRepository's companion except for the added constant, so the two tables differ.
 */
package core

object StringCipher {
    var decodeTable: CharArray? = null

    fun decodeXorString(encrypted: String): String {
        val table = decodeTable ?: CharArray(32767).also { newTable ->
            var p = 3
            for (i in newTable.indices) {
                p = (p + (p xor i) + 39) % 63
                newTable[i] = p.toChar()
            }
            decodeTable = newTable
        }
        val result = CharArray(encrypted.length)
        val input = encrypted.toCharArray()
        // Input longer than 32767 chars would read past the end of the table.
        for (k in encrypted.indices) {
            val b = input[k].code xor table[k].code
            result[k] = (result[k].code + b).toChar()
        }
        return String(result)
    }

}
