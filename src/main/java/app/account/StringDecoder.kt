package app.account

/**
 * The second string layer of package app.account: each char XOR a table built as k=3; k=(k+(k xor i)+31)%63.
 * Its own strings were all lost in the rewrite; C is that of LoginStatusService.decode, the decoder of the same package.
 */
object StringDecoder {
    private val keyTable: CharArray by lazy {
        val table = CharArray(32767)
        var key = 3
        for (i in table.indices) {
            key = (key + (key xor i) + 31) % 63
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

    @JvmStatic
    fun decodeString(s: String): String = decode(s)
}
