/*
 * Builds a character lookup table once, on first use, then produces each output character from the
 * input character at the same index combined with that index's table entry.
 */
package app.quarefen

object StringDecoder {
    private lateinit var m_lookup: CharArray

    fun decode(resourceString: String): String {
        if (!this::m_lookup.isInitialized){
            val maxValue = 32767
            m_lookup = CharArray(maxValue)
            var x: Int = 3
            // A running value is updated from each index and reduced modulo 63, so every entry
            // lies in 0..62. Inputs longer than 32767 characters run past the table.
            for (i in 0..<maxValue) {
                x = ((x xor i) + x) + 88
                x %= 63
                m_lookup[i] = x.toChar()
            }
        }

        val sb = CharArray(resourceString.length)

        val enc = resourceString.toCharArray()

        for (i in resourceString.indices) {
            // sb starts zero-filled, so each output character is just the XOR of the input and
            // table codes.
            sb[i] = (sb[i].code + (enc[i].code xor m_lookup[i].code)).toChar()
        }
        return String(sb)
    }
}
