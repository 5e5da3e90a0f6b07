/*
 * Restores text by XOR-ing each character with the entry at its index in a 32767-entry key table,
 * which is built on first use and reused afterwards.
 */
package app.allocation

/**
 * Decodes strings by XOR-ing each character with a lazily generated key table.
 */
object StringDecryptor {

    @JvmField
    var xorKeyTable: CharArray? = null

    @JvmStatic
    fun decryptString(encrypted: String): String {
        if (xorKeyTable == null) {
            xorKeyTable = CharArray(32767)
            var aux = 3

            for (i in 0 until 32767) {
                aux = 122 + (i xor aux) + aux
                // Since aux is never negative, modulo 63 keeps each key in 0..62, so the XOR
                // changes only the low six bits of a character.
                aux %= 63
                xorKeyTable!![i] = aux.toChar()
            }
        }

        val decryptedCharArray = CharArray(encrypted.length)
        val charArray = encrypted.toCharArray()

        for (i in encrypted.indices) {
            decryptedCharArray[i] = (charArray[i].code xor xorKeyTable!![i].code).toChar()
        }

        return String(decryptedCharArray)
    }
}
