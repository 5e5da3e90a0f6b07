package com.netflix.games.discovery.models

/**
 * A page of games identified by its [requestId].
 */
data class GamePage(
    val requestId: String
) {
    companion object {
        // Key table used to XOR-decode strings, built on first use.
        @JvmField
        var xorKeyTable: CharArray? = null

        @JvmStatic
        fun decodeString(encoded: String): String {
            if (xorKeyTable == null) {
                // Built once on the first call. Offset 88 fixes this class's entries, and each one
                // stays in 0..62.
                xorKeyTable = CharArray(32767).also { keyTable ->
                    var k = 3
                    for (m in keyTable.indices) {
                        k = (k + (k xor m) + 88) % 63
                        keyTable[m] = (k).toChar()
                    }
                }
            }
            // XORs by index, so input longer than 32767 characters throws
            // IndexOutOfBoundsException.
            return CharArray(encoded.length) { index ->
                (xorKeyTable!![index].code xor encoded.toCharArray()[index].code).toChar()
            }.joinToString("")
        }
    }
}
