/*
 * Draws a divider in Compose. The color variant picks one of two divider tokens, which ColorTokens
 * resolves against the given theme. The orientation decides along which axis the one-dp line
 * stretches inside a box that the caller's modifier sizes.
 */
package app.ui.divider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.tokens.ColorTokens
import app.tokens.ThemeLocals
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token

// A one-dp line centered in a box, horizontal or vertical, tinted by the chosen color variant.
@Composable
fun DividerBox(
    modifier: Modifier = Modifier,
    orientation: DividerOrientation = DividerOrientation.Vertical,
    colorVariant: ColorVariant = ColorVariant.High,
    themeValues: Theme = ThemeLocals.LocalTheme.current,
) {
    // Only the token is chosen here; it is resolved against themeValues, which defaults to the
    // current ThemeLocals theme.
    val color: Token.Color = when (colorVariant) {
        ColorVariant.High -> Token.Color.DividerBorderHigh
        ColorVariant.Low -> Token.Color.DividerBorderLow
    }
    Box(modifier) {
        // Centering matters when the outer box is thicker than the line: in a 24dp-tall box, a
        // horizontal line sits 11.5dp from the top.
        val line = Modifier.align(Alignment.Center)
        val sizedLine = when (orientation) {
            // Horizontal lines stretch across the width the box allows and stay 1dp tall, and
            // vertical lines do the reverse.
            DividerOrientation.Horizontal -> line.fillMaxWidth().height(1.dp)
            DividerOrientation.Vertical -> line.fillMaxHeight().width(1.dp)
        }
        // The inner Box has no content, so the background on its sized modifier is the visible
        // line.
        Box(sizedLine.background(ColorTokens.resolve(themeValues, color)))
    }
}
