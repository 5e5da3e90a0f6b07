package container

import androidx.compose.runtime.Composable
import app.tokens.ThemeLocals
import com.netflix.hawkins.consumer.tokens.Theme

/**
 * The game page's container of sections (GamePageContent), written from its call: it draws its content, which takes
 * the Hawkins theme (SectionListContent), in the theme the page is drawn in.
 */
@Composable
fun SectionContainer(content: @Composable (Theme) -> Unit) {
    content(ThemeLocals.LocalTheme.current)
}
