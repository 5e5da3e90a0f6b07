/*
 * Maps heading-numbered constructor arguments onto the ThemeStyles members the renderer reads. Its
 * companion's xorTransform xors each input character with an entry of a key table that is built
 * once and then shared by all calls.
 */
package app.markdown

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle

/**
 * Default implementation of [ThemeStyles] that allows for direct instantiation.
 *
 * The [xorTransform] method decodes a string with a generated xor key table.
 */
class MarkdownStyleSet(
    bodyStyle: TextStyle,
    heading2Style: TextStyle,
    heading3Style: TextStyle,
    heading4Style: TextStyle,
    heading5Style: TextStyle,
    heading6Style: TextStyle,
    strongStyle: TextStyle?,
    linkStyle: SpanStyle?,
) : ThemeStyles {
    override val spanStyle: SpanStyle? = linkStyle
    override val titleStyle: TextStyle = heading4Style
    override val bodyStyle: TextStyle = heading5Style
    override val captionStyle: TextStyle = heading6Style
    /**
     * bodyStyle here is the constructor parameter, not the property declared above, because
     * parameters shadow properties in initializers.
     */
    override val labelStyle: TextStyle = bodyStyle
    override val headlineStyle: TextStyle = heading2Style
    /**
     * A null value makes the renderer style strong text as plain bold.
     */
    override val subtitleStyle: TextStyle? = strongStyle
    override val buttonStyle: TextStyle = heading3Style

    companion object {
        @JvmField
        var xorKeyTable: CharArray? = null

        @JvmStatic
        fun xorTransform(input: String): String {
            if (xorKeyTable == null) {
                // The table has Short.MAX_VALUE (32767) entries, so an input must be no longer
                // than that.
                val keys = CharArray(Short.MAX_VALUE.toInt())
                var insert = 3
                for (i in 0 until Short.MAX_VALUE.toInt()) {
                    // Each entry depends on the previous one and on the index, and the modulo
                    // keeps every key in 0..62.
                    insert = (insert + (insert xor i) + 34) % 63
                    keys[i] = insert.toChar()
                }
                xorKeyTable = keys
            }
            val output = CharArray(input.length)
            for (i in input.indices) {
                val chs = input.toCharArray()
                // output starts as zero chars, so the addition yields key xor char. Running the
                // result through again restores the input, because xoring twice with the same key
                // cancels out.
                output[i] = output[i] + (xorKeyTable!![i].toInt() xor chs[i].toInt())
            }
            return String(output)
        }
    }
}
