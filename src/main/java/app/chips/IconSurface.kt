package app.chips

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.netflix.hawkins.consumer.icons.HawkinsIcon

internal class IconSurface(
    private val cornerRadius: Dp,
    private val checked: Boolean,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val containerColor: State<Color>,
    private val style: IconStyle,
    private val contentColor: Color,
    private val enabled: Boolean,
    private val size: IconSize,
    theme: IconTheme?,
    private val icon: HawkinsIcon,
    private val contentDescription: String,
    private val iconColor: State<Color>,
) : @Composable () -> Unit {
    @Composable
    fun renderSurface() {
        Surface(
            selected = checked,
            onClick = onClick,
            modifier = modifier,
            shape = RoundedCornerShape(cornerRadius),
            color = containerColor.value,
        ) {
            ChipLayoutContent(
                style,
                contentColor,
                cornerRadius,
                checked,
                enabled,
                size,
                null,
                icon,
                contentDescription,
                iconColor.value,
            )
        }
    }

    @Composable
    override fun invoke() {
        renderSurface()
    }

    companion object {
        @JvmField
        var xorKeyTable: CharArray? = null

        // Builds the key table once, then XORs each char with the key at its index.
        @JvmStatic
        fun decodeString(encoded: String): String {
            if (xorKeyTable == null) {
                xorKeyTable = CharArray(32767)
                xorKeyTable?.let { table ->
                    var key = 3
                    for (index in 0 until 32767) {
                        key = (key + (key xor index) + 29) % 63
                        table[index] = key.toChar()
                    }
                }
            }
            val decodedChars = CharArray(encoded.length)
            val encodedChars = encoded.toCharArray()
            for (index in encoded.indices) {
                decodedChars[index] = (encodedChars[index].code xor xorKeyTable!![index].code).toChar()
            }
            return String(decodedChars)
        }
    }
}
