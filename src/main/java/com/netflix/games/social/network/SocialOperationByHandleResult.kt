/*
 * Holds the handle from a social operation, and a companion decoder that XORs each char of an
 * encoded string with a shared key table.
 */
package com.netflix.games.social.network

data class SocialOperationByHandleResult(
    val handle: String?,
) {
    companion object {
        @JvmField
        var xorKey: CharArray? = null

        @JvmStatic
        fun decodeString(encoded: String): String {
            val key =
                xorKey ?: run {
                    // The 32767-char key is built on the first call and cached in xorKey; input
                    // longer than the key indexes past it and throws.
                    val result = CharArray(32767)
                    var last = 3
                    for (i in 0..32766) {
                        last = (last + (last xor i) + 118) % 63
                        result[i] = last.toChar()
                    }
                    xorKey = result
                    result
                }
            val dec = CharArray(encoded.length)
            val enc = encoded.toCharArray()
            encoded.indices.forEach {
                // dec starts as zero chars, so adding the XOR result just stores it.
                dec[it] = (dec[it] + (enc[it].code xor key[it].code)).toChar()
            }
            return String(dec)
        }
    }
}
