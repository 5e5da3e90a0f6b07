package app.leaderboard2

/** Decrypts obfuscated strings using a 32767-entry key table built once on first call. */
object StringDecryptor {

    // Null until first call — then holds 32767 pre-computed key chars
    @JvmField
    var keyTable: CharArray? = null

    /**
     * Decrypts by building a 32767-char key table on first call, then XORing
     * each char of [data] with its corresponding key entry.
     *
     * Key generation: accumulate k using the step (k + (k^i) + 46) % 63 for
     * i in 0..32766, storing k into keyTable[i].
     */
    @JvmStatic
    fun decrypt(data: String): String {
        // Build key table on first call
        if (keyTable == null) {
            val table = CharArray(32767)
            var k = 3
            for (i in 0..32766) {
                // k stays non-negative, so % 63 keeps every entry in 0..62.
                k = (k + (k xor i) + 46) % 63
                table[i] = k.toChar()
            }
            keyTable = table
        }

        val table = keyTable!!
        val result = CharArray(data.length)
        // Each char uses the key at its own index, so data longer than 32767 chars throws.
        for (i in data.indices) {
            // XOR with the same key restores the input, so applying this twice returns the
            // original.
            result[i] = (data[i].code xor table[i].code).toChar()
        }
        return String(result)
    }
}
