package app.nav.tracking

class XorDecoder private constructor() {
    companion object {
        /**
         * Shared across all calls and built lazily on first use. Each character is in the range 0
         * to 62.
         */
        var xorKey: CharArray? = null

        /**
         * Xors every character with a shared key stream of 32767 characters that is generated on first use.
         */
        fun xor(input: String): String {
            // Initialize the key if necessary.
            val key = xorKey ?: CharArray(0x7fff).also { k ->
                var c = 3
                for (i in k.indices) {
                    // Worked example: i=0 gives (3 + 3 + 52) % 63 = 58, and i=1 gives (58 + 59 +
                    // 52) % 63 = 43.
                    c = (c + (c xor i) + 52) % 63
                    k[i] = c.toChar()
                }
                xorKey = k
            }

            // Xor with the cyclical key.
            val output = CharArray(input.length)
            val chars = input.toCharArray()
            for (i in input.indices) {
                // key[i] is not wrapped, so input can be at most 32767 characters. Applying xor
                // twice returns the original string.
                output[i] = (chars[i].toInt() xor key[i] .toInt()).toChar()
            }
            return String(output)
        }
    }
}
