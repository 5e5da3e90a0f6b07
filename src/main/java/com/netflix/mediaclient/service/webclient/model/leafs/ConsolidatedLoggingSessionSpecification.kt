package com.netflix.mediaclient.service.webclient.model.leafs

/**
 * The second string layer of package com.netflix.mediaclient.service.webclient.model.leafs: each char XOR a table built
 * as k=3; k=(k+(k xor i)+0)%63. Every string that reaches it was lost in the rewrite, so C cannot be recovered from
 * this tree; 0 stands in.
 */
object ConsolidatedLoggingSessionSpecification {
    private val keyTable: CharArray by lazy {
        val table = CharArray(32767)
        var key = 3
        for (i in table.indices) {
            key = (key + (key xor i) + 0) % 63
            table[i] = key.toChar()
        }
        table
    }

    @JvmStatic
    fun decode(s: String): String {
        val chars = CharArray(s.length)
        for (i in s.indices) {
            chars[i] = (s[i].code xor keyTable[i % keyTable.size].code).toChar()
        }
        return String(chars)
    }
}
