package app.tokens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token

object ColorTokens {
    // The colour a token takes in a theme (Token.Color.values holds one RGBA set per theme).
    fun resolve(theme: Theme, token: Token.Color): Color {
        val values = token.values.getValue(theme)
        return Color(values.red, values.green, values.blue, values.alpha)
    }

    @Composable
    @ReadOnlyComposable
    fun resolve(token: Token.Color): Color = resolve(ThemeLocals.LocalTheme.current, token)
}

object ThemeLocals {
    // The Hawkins theme the UI below draws in; the SDK's screens are dark unless a caller provides another.
    val LocalTheme = staticCompositionLocalOf { Theme.Dark }
}
