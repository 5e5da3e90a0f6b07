package hawkins.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.tokens.TypographyToken
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Text with inline emphasis written as Markdown ("Playing **Game**"), which HawkinsText draws with its bold parts.
 * The first commit's player cards name it but it has no source: written from them.
 */
@JvmInline
value class RichText(val value: String)

@Composable
fun HawkinsText(
    text: RichText,
    modifier: Modifier = Modifier,
    color: Token.Color = Token.Color.Foreground,
    typography: TypographyToken = TypographyToken.BodyStandard,
    align: TextAlign? = null,
) {
    HawkinsMarkdown(markdown = text.value, modifier = modifier, color = color, typography = typography, align = align)
}
