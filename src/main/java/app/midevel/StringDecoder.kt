/*
 * Provides decodeString, which XORs each input character with the character at the same index of a
 * key table. The table is built on the first call and reused afterwards. The object is also a
 * BaseTag with a fixed name.
 */
package app.midevel

import logging.BaseTag
import com.unity3d.player.UnityPlayerActivity

object StringDecoder : BaseTag(UnityPlayerActivity.adjustValue("3E151F0701130A041C0D152E001E15121717")) {
    @JvmField
    var keyTable: CharArray? = null
    @JvmStatic
    fun decodeString(s: String): String {
        // Builds the key table once, on first use.
        if (keyTable == null) {
            // The table has 32767 entries, and each entry falls in 0 to 62 because ax is reduced
            // modulo 63 on every step.
            val size = 32767
            keyTable = CharArray(size)
            var ax = 3
            var bx: Int
            for (i in 0 until size) {
                bx = ax xor i
                ax += bx
                ax += 63
                ax %= 63
                keyTable!![i] = ax.toChar()
            }
        }
        val length = s.length
        val str = CharArray(length)
        val chars = s.toCharArray()
        var i = 0
        while (i < s.length) {
            // Input longer than the table reads past its end and throws
            // ArrayIndexOutOfBoundsException.
            str[i] = (chars[i].code xor keyTable!![i].code).toChar()
            i++
        }
        return String(str)
    }
}
