/*
 * Holds a button's label, its branded flag and its click callback. The companion also offers a
 * string decoder built on a lazily generated char table.
 */
package app.hawkins.ui

data class PrimaryAction(
    val text: String,
    val branded: Boolean,
    val onClick: () -> Unit
) {
    /**
     * Replaces the generated data-class string with a Hawkins-prefixed name; equals and hashCode
     * still include onClick.
     */
    override fun toString(): String =
        "HawkinsPrimaryAction(text=$text, branded=$branded, onClick=$onClick)"

    companion object {
        @JvmField
        var decodeTable: CharArray? = null

        // Decodes a string by XOR-ing each char with a lazily generated key table.
        @JvmStatic
        fun decode(s: String): String {
            if (decodeTable == null) {
                // The table is built once on first use and then reused. Inputs longer than 32767
                // chars would index past its end.
                val table = CharArray(32767)
                decodeTable = table
                var key = 3
                for (i in 0 until 32767) {
                    key = (key + (key xor i) + 36) % 63
                    table[i] = key.toChar()
                }
            }
            val table = decodeTable!!
            val result = CharArray(s.length)
            val chars = s.toCharArray()
            for (i in 0 until s.length) {
                // result starts zero-filled, so each output char is the input char XOR the table
                // char at the same position.
                result[i] = (result[i].code + (chars[i].code xor table[i].code)).toChar()
            }
            return String(result)
        }
    }
}
