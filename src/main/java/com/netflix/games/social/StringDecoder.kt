/*
 * Decodes a string by XOR-ing each character with the key at its index in a table built on the
 * first call and cached in keyTable afterwards.
 */
package com.netflix.games.social

object StringDecoder {
    var keyTable: CharArray? = null

    fun decode(value: String): String {
        var xorTable = keyTable
        if (xorTable == null) {
            xorTable = CharArray(Short.MAX_VALUE.toInt())
            keyTable = xorTable
            var key = 3
            for (index in 0 until Short.MAX_VALUE) {
                // Each key stays within 0..62.
                key = (key + (key xor index) + 51) % 63
                xorTable[index] = key.toChar()
            }
        }
        val chars = CharArray(value.length)
        for (i in value.indices) {
            chars[i] = (value[i].code xor xorTable[i].code).toChar()
        }
        return String(chars)
    }
}
