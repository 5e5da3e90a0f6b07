package com.netflix.mediaclient.ui.menu.menu2

private var decodeTable: CharArray? = null

// Decodes the menu's obfuscated string constants: each char XOR the table k = 3; k = (k + (k xor i) + 33) % 63.
internal fun decodeString(s: String): String {
    val table = decodeTable ?: CharArray(32767).also { t ->
        var k = 3
        for (i in t.indices) {
            k = (k + (k xor i) + 33) % 63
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
