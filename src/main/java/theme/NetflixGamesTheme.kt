package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.tokens.ThemeLocals
import com.netflix.hawkins.consumer.tokens.Theme

/** Draws [content] in the Netflix games' Hawkins theme (dark unless told otherwise). */
@Composable
fun NetflixGamesTheme(theme: Theme = Theme.Dark, content: @Composable () -> Unit) {
    CompositionLocalProvider(ThemeLocals.LocalTheme provides theme, content = content)
}
