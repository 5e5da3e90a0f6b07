/*
 * Renders a toggle chip as a selectable Material 3 surface wrapping its layout, and separately
 * decodes strings by XORing each character with a per-index key table. The table is shared static
 * state, built on the first decode call and reused by every later call.
 */
package app.chips

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Theme

// The chip's surface (selected when checked, taking taps when enabled) holding its layout: the plain composable of the compiled closure.
@Composable
internal fun ToggleChipBody(
    cornerRadius: Dp,
    checked: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    containerColor: State<Color>,
    style: ButtonVariant,
    borderColor: Color,
    iconOnly: Boolean,
    size: ButtonSize,
    theme: Theme?,
    icon: HawkinsIcon?,
    contentDescription: String?,
    iconColor: State<Color>,
    enabled: Boolean,
) {
        // Reading containerColor.value during composition subscribes the surface to that state, so
        // a colour change recomposes it.
        Surface(
            selected = checked,
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            shape = RoundedCornerShape(cornerRadius),
            color = containerColor.value,
        ) {
            // The icon colour state is likewise read here, passing ChipLayout a plain Color.
            ChipLayout(
                style,
                borderColor,
                cornerRadius,
                checked,
                iconOnly,
                size,
                icon,
                contentDescription,
                iconColor.value,
            )
        }
}

internal object IconSurface {
        @JvmField
        var xorKeyTable: CharArray? = null

        // Builds the key table once, then XORs each char with the key at its index.
        @JvmStatic
        fun decodeString(encoded: String): String {
            // The table is filled only while it is null, so the loop runs once per process unless
            // the field is reset.
            if (xorKeyTable == null) {
                xorKeyTable = CharArray(32767)
                xorKeyTable?.let { table ->
                    var key = 3
                    for (index in 0 until 32767) {
                        // Each key depends on the previous key and the index, and the modulo keeps
                        // every value in 0 to 62.
                        key = (key + (key xor index) + 29) % 63
                        table[index] = key.toChar()
                    }
                }
            }
            val decodedChars = CharArray(encoded.length)
            val encodedChars = encoded.toCharArray()
            // Character i uses table entry i, so input longer than 32767 characters makes the
            // lookup throw. Empty input returns an empty string.
            for (index in encoded.indices) {
                decodedChars[index] = (encodedChars[index].code xor xorKeyTable!![index].code).toChar()
            }
            return String(decodedChars)
        }
    }
