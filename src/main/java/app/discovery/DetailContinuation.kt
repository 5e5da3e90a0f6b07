package app.discovery

/**
 * Decodes strings by XOR with a key table that is built on first use.
 */
object DetailContinuation {
    /**
     * Filled lazily without locking; the table is deterministic, so a duplicate build gives
     * identical contents.
     */
    private var keyTable: CharArray? = null

    fun decode(s: String): String {
        if (keyTable == null) {
            keyTable = CharArray(32767)
            var state = 3
            for (i in keyTable!!.indices) {
                state = (state + (state xor i) + 116) % 63
                keyTable!![i] = state.toChar()
            }
        }
        val result = CharArray(s.length)
        val sc = s.toCharArray()
        // Inputs longer than the 32767-entry table throw IndexOutOfBoundsException; each output
        // char is the input XOR a value in 0..62.
        for (i in s.indices) {
            result[i] = (result[i].code + (sc[i].code xor keyTable!![i].code)).toChar() }
        return String(result)
    }
}
