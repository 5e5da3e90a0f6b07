/*
 * Carries an error code with an optional message; its companion decodes strings by XORing each
 * character with the entry at the same index of a lazily built key table.
 */
package com.netflix.games

public data class Error(
    /**
     * Error code
     */
    public val code: Int,

    /**
     * Error message.
     */
    public val message: String? = null
) {
    public companion object {
        // Key table used to XOR-decode strings, built on first use.
        @JvmField
        public var xorKeyTable: CharArray? = null

        @JvmStatic
        public fun decodeString(encoded: String): String {
            // The table is built only on the first call and reused after that; an input longer
            // than its 32767 entries would index past the end and throw.
            if (xorKeyTable == null) {
                xorKeyTable = CharArray(32767).also { keyTable ->
                    var k = 3
                    for (m in keyTable.indices) {
                        k = (k + (k xor m) + 90) % 63
                        keyTable[m] = (k).toChar()
                    }
                }
            }
            return CharArray(encoded.length) { index ->
                (xorKeyTable!![index].code xor encoded.toCharArray()[index].code).toChar()
            }.joinToString("")
        }
    }
}
