package com.netflix.mediaclient.ui.gdp.compose.components

private var decodeTable: CharArray? = null

// Decodes the components' obfuscated string constants: each char XOR the table k = 3; k = (k + (k xor i) + 41) % 63.
internal fun decodeString(s: String): String {
    val table = decodeTable ?: CharArray(32767).also { t ->
        var k = 3
        for (i in t.indices) {
            k = (k + (k xor i) + 41) % 63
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
