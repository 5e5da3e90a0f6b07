package app.session2

object StringDecryptor {
    private var keyTable: CharArray? = null

    fun decrypt(encoded: String): String {
        // Key table of 32767 entries, built on first use
        val size = 32767
        // Built once and then reused. Entries depend only on the index and stay within 0..62; the
        // first three are 24, 4 and 28.
        val table = keyTable ?: CharArray(size).also {
            // Simple deterministic key generation
            var k = 3
            for (i in 0 until size) {
                k = (k + (k xor i) + 81) % 63
                it[i] = k.toChar()
            }
            keyTable = it
        }

        val result = CharArray(encoded.length)
        val input = encoded.toCharArray()

        // XOR each character with key table
        for (i in encoded.indices) {
            // Input longer than 32767 characters throws ArrayIndexOutOfBoundsException. Applying
            // the XOR twice returns the original character.
            result[i] = (input[i].toInt() xor table[i].toInt()).toChar()
        }

        return String(result)
    }
}
