/*
 * Captures a full set of text styling arguments and, when invoked as a composable with a layout
 * callback, renders them through SemanticHawkinsText with a plain Modifier. The companion adds a
 * separate string decoder backed by a shared character table, built lazily.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import app.tokens.TypographyToken
import hawkins.text.SemanticHawkinsText

class StyledTextComposable(
    @JvmField val text: String,
    val color: Color,
    @JvmField val style: TypographyToken,
    val letterSpacing: TextUnit,
    @JvmField val textDecoration: TextDecoration?,
    val textAlign: TextAlign?,
    val lineHeight: TextUnit,
    @JvmField val maxLines: Int,
    @JvmField val softWrap: Boolean,
    val overflow: TextOverflow,
    @JvmField val minLines: Int
) {

    @Composable
    operator fun invoke(onTextLayout: Function1<TextLayoutResult, Unit>) {
        // Passes every stored value in order, and maxLines, softWrap, overflow, minLines and
        // onTextLayout by name, so the layout callback reaches the text unchanged.
        SemanticHawkinsText(text, color, Modifier, style, letterSpacing, textDecoration, textAlign, lineHeight,
            maxLines = maxLines, softWrap = softWrap, overflow = overflow, minLines = minLines, onTextLayout = onTextLayout)
    }

    companion object {
        @JvmField
        var decodeTable: CharArray? = null

        // Decodes a string by XOR-ing each character with a lazily generated key table.
        @JvmStatic
        fun decode(str: String): String {
            if (decodeTable == null) {
                // Filled once with 32767 entries from a running recurrence that starts at 3; the %
                // 63 keeps every entry in 0..62.
                decodeTable = CharArray(32767)
                var value = 3
                for (index in 0 until 32767) {
                    value = (value + (value xor index) + 90) % 63
                    decodeTable!![index] = value.toChar()
                }
            }
            // The output starts zeroed, so each character becomes the input code xor the table
            // entry at the same index. Input longer than 32767 characters indexes past the table
            // and throws.
            val result = CharArray(str.length)
            val input = str.toCharArray()
            for (index in 0 until str.length) {
                result[index] = (result[index].code + (input[index].code xor decodeTable!![index].code)).toChar()
            }
            return String(result)
        }
    }
}
