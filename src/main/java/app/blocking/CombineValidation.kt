/*
 * Pairs an option-selection flag with a text field's supporting text, while the companion
 * XOR-decodes strings against a table built once.
 */
package app.blocking

import app.textfield.HelperSupportingText
import app.textfield.SupportingText

data class CombineValidation(
    val optionNotSelected: Boolean,
    val hawkinsInputValidation: SupportingText
) {
    /**
     * True only when an option is selected and the supporting text is a HelperSupportingText; any
     * other SupportingText gives false.
     */
    val showHawkinsValidation = !optionNotSelected && hawkinsInputValidation is HelperSupportingText

    companion object {
        // Table used by decode, built on first use.
        @JvmField
        var keyTable: CharArray? = null

        // Decodes a string by XOR-ing each char with the matching table entry.
        @JvmStatic
        fun decode(s: String): String {
            if (keyTable == null) {
                val table = CharArray(32767)
                keyTable = table
                var value = 3
                for (index in 0 until 32767) {
                    // Each entry stays within 0..62; from the seed 3, index 0 gives (3 + 3 + 52) %
                    // 63 = 58.
                    value = (value + (value xor index) + 52) % 63
                    table[index] = value.toChar()
                }
            }
            val result = CharArray(s.length)
            val chars = s.toCharArray()
            for (index in 0 until s.length) {
                result[index] = (result[index].code + (chars[index].code xor keyTable!![index].code)).toChar()
            }
            return String(result)
        }
    }
}
