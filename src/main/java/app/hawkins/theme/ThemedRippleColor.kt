/*
 * Resolves a color token for a theme once and splits the result into an opaque color and its
 * alpha. HawkinsRippleTheme uses these as the ripple color and the pressed and focused alpha.
 */
package app.hawkins.theme

import androidx.compose.ui.graphics.Color
import app.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token

class ThemedRippleColor(theme: Theme, colorToken: Token.Color) {
    val color: Color
    val alpha: Float

    init {
        val resolved = ColorTokens.resolve(theme, colorToken)
        color = resolved.copy(alpha = 1f)
        alpha = resolved.alpha
    }
}
