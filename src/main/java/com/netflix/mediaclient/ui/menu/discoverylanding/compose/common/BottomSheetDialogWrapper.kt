package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

/**
 * Holds the string decoder of the discovery sheets (about, bottom menu, notices): each char XOR the table
 * k = 3; k = (k + (k xor i) + 26) % 63. Its three names are the spellings the callers use.
 */
object BottomSheetDialogWrapper {
    @JvmField
    var decodeTable: CharArray? = null

    @JvmStatic
    fun decode(s: String): String {
        val table = decodeTable ?: CharArray(32767).also { t ->
            var k = 3
            for (i in t.indices) {
                k = (k + (k xor i) + 26) % 63
                t[i] = k.toChar()
            }
            decodeTable = t
        }
        val out = CharArray(s.length)
        for (i in s.indices) {
            out[i] = (s[i].code xor table[i].code).toChar()
        }
        return String(out)
    }

    @JvmStatic
    fun decodeString(s: String): String = decode(s)

    @JvmStatic
    fun jzr(s: String): String = decode(s)
}
