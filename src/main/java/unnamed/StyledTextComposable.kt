package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import app.tokens.TypographyToken
import hawkins.text.SemanticHawkinsTextImpl

class StyledTextComposable(
    @JvmField val text: String,
    @JvmField val color: Long,
    @JvmField val style: TypographyToken,
    @JvmField val letterSpacing: Long,
    @JvmField val textDecoration: TextDecoration?,
    @JvmField val textAlign: TextAlign?,
    @JvmField val lineHeight: Long,
    @JvmField val maxLines: Int,
    @JvmField val softWrap: Boolean,
    @JvmField val overflow: Int,
    @JvmField val minLines: Int
) : Function3<Function1<TextLayoutResult, Unit>, Composer, Int, Unit> {

    override fun invoke(onTextLayout: Function1<TextLayoutResult, Unit>, composer: Composer, changed: Int) {
        var dirty = changed
        if ((changed and 14) == 0) {
            dirty = changed or (if (composer.changedInstance(onTextLayout)) 4 else 2)
        }
        if ((dirty and 91) != 18 || !composer.skipping) {
            SemanticHawkinsTextImpl(text, color, Modifier, style, letterSpacing, textDecoration, textAlign, lineHeight, maxLines, softWrap, overflow, minLines, onTextLayout, composer, 384, (dirty shl 6) and 896, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }

    companion object {
        @JvmField
        var decodeTable: CharArray? = null

        // Decodes a string by XOR-ing each character with a lazily generated key table.
        @JvmStatic
        fun decode(str: String): String {
            if (decodeTable == null) {
                decodeTable = CharArray(32767)
                var value = 3
                for (index in 0 until 32767) {
                    value = (value + (value xor index) + 90) % 63
                    decodeTable!![index] = value.toChar()
                }
            }
            val result = CharArray(str.length)
            val input = str.toCharArray()
            for (index in 0 until str.length) {
                result[index] = (result[index].code + (input[index].code xor decodeTable!![index].code)).toChar()
            }
            return String(result)
        }
    }
}
