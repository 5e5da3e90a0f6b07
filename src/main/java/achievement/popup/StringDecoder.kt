/*
 * XORs each character with the key entry at the same index and builds the 32767-entry key table
 * once, on first use. Every key entry is below 63, so a second call restores the input.
 */
package achievement.popup

object StringDecoder {
    private var decodeTable: CharArray? = null

    // XORs each character with a lazily generated key table
    @JvmStatic
    fun decrypt(str: String): String {
        if (decodeTable == null) {
            decodeTable = CharArray(32767)
            var p = 3
            for (i in 0..32766) {
                p = (p + (p xor i) + 13) % 63
                decodeTable!![i] = p.toChar()
            }
        }
        val dst = CharArray(str.length)
        val src = str.toCharArray()
        for (i in str.indices) {
            dst[i] = (decodeTable!![i].code xor src[i].code).toChar()
        }
        return String(dst)
    }
}
