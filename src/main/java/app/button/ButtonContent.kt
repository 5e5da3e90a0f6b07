/*
 * Renders a Material3 button from a fixed set of settings. Content() turns the size into a minimum
 * height and passes the colors, border, interaction source and a 16dp horizontal padding to the
 * Button. It then picks one of three inner layouts. If both a leading and a trailing icon are set,
 * the leading icon wins. Labels are resolved through FontFamilies.resolve with the local context
 * and capped at three lines with an ellipsis. A companion object holds a lazily built character
 * table and a function that XORs each input character against it.
 */
package app.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.tokens.FontFamilies
import com.netflix.hawkins.consumer.icons.HawkinsIconImage
import com.netflix.hawkins.consumer.icons.IconSize
import com.netflix.hawkins.consumer.icons.HawkinsIcon

/**
 * ButtonInnerContent builds a new instance each time it composes and calls Content() straight
 * away, so these fields are only read inside that call.
 */
class ButtonContent(val modifier: Modifier,
    val size: ButtonSize,
    val onClick: () -> Unit,
    val enabled: Boolean,
    val colors: ButtonColors,
    val border: BorderStroke?,
    val interactionSource: MutableInteractionSource,
    val leadingIcon: HawkinsIcon?,
    val trailingIcon: HawkinsIcon?,
    val label: String?,
    val textStyle: TextStyle) {
    @Composable
    fun Content() {
        // The values match the fixed heights ButtonInnerContent sets, so for icon buttons the
        // minimum height and the set height agree.
        val minHeight = when (size) {
            ButtonSize.Small -> 32
            ButtonSize.Medium -> 40
            ButtonSize.Large -> 48
        }
        // There is no vertical padding, so the height comes only from this minimum or the caller's
        // modifier. Passing a null elevation leaves the button without a shadow.
        Button(modifier = modifier.defaultMinSize(minWidth = ButtonDefaults.MinWidth, minHeight = minHeight.dp),
            onClick = onClick,
            enabled = enabled,
            shape = RoundedCornerShape((4.0).dp),
            colors = colors,
            elevation = null,
            border = border,
            contentPadding = PaddingValues(horizontal = 16.dp,
                vertical = 0.dp),
            interactionSource = interactionSource) {
            // The branches are checked in order, so a trailingIcon is ignored whenever a
            // leadingIcon is set. If there are no icons and no label, the button is empty.
            when {
                leadingIcon != null -> {
                    LeadingIcon(size, leadingIcon)
                    Gap()
                    LabelText(label, textStyle)
                }
                trailingIcon != null -> {
                    // The row takes its children's widest natural width. The weighted label then
                    // gets whatever is left after the gap and the icon, so a long label is
                    // ellipsized instead of pushing the icon out.
                    Row(modifier = Modifier.width(IntrinsicSize.Max).fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically) {
                        if (label != null) {
                            Text(text = FontFamilies.resolve(LocalContext.current, label),
                                modifier = Modifier.weight(1.0f),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 3,
                                style = textStyle)
                        }
                        // The gap is added even when the label is null, so a trailing-icon-only
                        // button has 8dp of space before its icon.
                        Gap()
                        // The trailing icon reuses LeadingIcon because that helper only sets the
                        // icon's size, not its position.
                        LeadingIcon(size, trailingIcon)
                    }
                }
                else -> LabelText(label, textStyle)
            }
        }
    }

    @Composable
    private fun Gap() {
        Spacer(Modifier.width(8.dp))
    }

    @Composable
    private fun LeadingIcon(size: ButtonSize, icon: HawkinsIcon) {
        // A null contentDescription leaves the icon without its own accessibility text. Small uses
        // IconSize.Small, and Medium and Large use IconSize.Standard.
        HawkinsIconImage(icon,
            contentDescription = null,
            size = if (size != ButtonSize.Small) IconSize.Standard else IconSize.Small)
    }

    @Composable
    private fun LabelText(text: String?, style: TextStyle) {
        // A null label draws nothing, so in the leading-icon branch the button shows just the icon
        // and the 8dp gap.
        if (text != null) {
            Text(text = FontFamilies.resolve(LocalContext.current, text),
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = style)
        }
    }

    companion object {
        @JvmField
        var xorKeyTable: CharArray? = null

        // Builds the XOR key table on first use, then XORs each character of the input with it.
        @JvmStatic
        fun decodeString(encoded: String): String {
            // The table is built only once. Each of the 32767 entries comes from the previous key
            // and its own index, and the modulo keeps each entry between 0 and 62.
            if (xorKeyTable == null) {
                val tableSize = 32767
                xorKeyTable = CharArray(tableSize)
                var index = 0
                var key = 3
                while (index < tableSize) {
                    key = (key + (key xor index) + 15) % 63
                    xorKeyTable!![index] = key.toChar()
                    index += 1
                }
            }
            // The output array starts as zero characters, so each result is just the input
            // character XORed with the table entry at the same position. Input longer than the
            // table throws ArrayIndexOutOfBoundsException. Empty input returns an empty string,
            // but the table is still built.
            val decoded = CharArray(encoded.length)
            val chars = encoded.toCharArray()
            var position = 0
            while (position < encoded.length) {
                decoded[position] = (decoded[position].code + (chars[position].code xor xorKeyTable!![position].code)).toChar()
                position += 1
            }
            return String(decoded)
        }
    }
}
