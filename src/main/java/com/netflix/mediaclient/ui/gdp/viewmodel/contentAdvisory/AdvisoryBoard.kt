package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

/**
 * The rating boards whose certifications the game details page draws as icons.
 */
enum class AdvisoryBoard {
    ACB,
    BRAZIL,
    BR_PLAY;

    companion object {
        @JvmField
        var decodeTable: CharArray? = null

        /** The board named [boardName] (as the server spells it), or null for a board without icons. */
        @JvmStatic
        fun getAdvisoryBoard(boardName: String): AdvisoryBoard? =
            entries.firstOrNull { it.name.equals(boardName, ignoreCase = true) }

        // XORs each character with the key table (k = 3; k = (k + (k xor i) + 54) % 63)
        @JvmStatic
        fun decodeString(s: String): String {
            val table = decodeTable ?: CharArray(32767).also { t ->
                var k = 3
                for (i in t.indices) {
                    k = (k + (k xor i) + 54) % 63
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
    }
}
