/*
 * decryptString XORs each input character with the table entry at the same index; the table is
 * built once, and inputs longer than 32767 characters throw.
 */
package app.social.ui

internal object InviteVisibilityEffect {
    @JvmField
    var decodeTable: CharArray? = null

    @JvmStatic
    fun decryptString(s: String): String {
        if (decodeTable == null) {
            var n = 3
            decodeTable = CharArray(32767) { i ->
                n = (n + (n xor i) + 78) % 63
                n.toChar()
            }
        }
        return CharArray(s.length) { i ->
            (s.toCharArray()[i].code xor decodeTable!![i].code).toChar()
        }.concatToString()
    }
}
