package app.textfield

/**
 * Supporting text that renders with a warning icon.
 */
class IconSupportingText(supportingText: String) : SupportingText(supportingText) {

    companion object {
        @JvmField
        var keyTable: CharArray? = null

        // Lazily fills the shared key table, then XORs each input character with the table entry at its index.
        @JvmStatic
        fun decode(s: String): String {
            if (keyTable == null) {
                val table = CharArray(32767)
                keyTable = table
                var value = 3
                for (i in 0 until 32767) {
                    value = (value + (value xor i) + 61) % 63
                    table[i] = value.toChar()
                }
            }
            val result = CharArray(s.length)
            val chars = s.toCharArray()
            val key = keyTable!!
            // Input must be at most 32767 characters; a longer one indexes past the key table and
            // throws.
            for (i in 0 until s.length) {
                result[i] += chars[i].code xor key[i].code
            }
            return String(result)
        }
    }
}
