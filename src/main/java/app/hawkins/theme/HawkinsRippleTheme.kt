/*
 * Provides a RippleTheme whose color and pressed and focused alphas come from a ThemedRippleColor,
 * while the dragged and hovered alphas are fixed. The file-level suppression lets it implement the
 * deprecated RippleTheme API. The companion also holds a string routine that XORs text against a
 * shared table built on first use.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.hawkins.theme

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class HawkinsRippleTheme(private val colors: ThemedRippleColor) : RippleTheme {
    @Composable
    override fun defaultColor(): Color {
        return colors.color
    }

    @Composable
    override fun rippleAlpha(): RippleAlpha {
        val alpha = colors.alpha
        // For example, a token alpha of 0.12 gives pressed and focused alphas of 0.12, while
        // dragged stays 0.16 and hovered stays 0.08.
        return RippleAlpha(
            pressedAlpha = alpha,
            focusedAlpha = alpha,
            draggedAlpha = 0.16f,
            hoveredAlpha = 0.08f
        )
    }

    companion object {
        @JvmField
        var receiver: CharArray? = null

        @JvmStatic
        fun decodeString(str: String): String {
            // The table is built on the first call and kept in receiver for later calls. Each
            // entry depends on the one before it, so the loop must run in order.
            if (receiver == null) {
                receiver = CharArray(Short.MAX_VALUE.toInt())
                var i = 3
                for (i2 in 0 until Short.MAX_VALUE) {
                    i = (i + (i xor i2) + '/'.code) % 63
                    receiver!![i2] = i.toChar()
                }
            }
            val cArray = CharArray(str.length)
            val charArray = str.toCharArray()

            // Input longer than the table's Short.MAX_VALUE entries would index past its end.
            // Because XOR undoes itself, applying this twice returns the original text.
            for (i3 in str.indices) {
                cArray[i3] = (charArray[i3].code xor receiver!![i3].code).toChar()
            }

            return String(cArray)
        }
    }
}
