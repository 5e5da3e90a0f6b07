package app.markdown

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration

import mapping.Mode
import tokens.ColorTokens
import tokens.TextStyles
import tokens.ThemeLocals
import app.tokens.TypographyToken

import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Default values are provided for styles that can be overridden individually.
 */
@Composable
internal fun createDefaultStyles(
    theme: Theme = ThemeLocals.LocalTheme.current,
    mode: Mode = Mode.Primary,
    headerLarge: TextStyle = TextStyles.of(TypographyToken.HeaderLarge),
    headerStandard: TextStyle = TextStyles.of(TypographyToken.HeaderStandard),
    subheaderLarge: TextStyle = TextStyles.of(TypographyToken.SubheaderLarge),
    subheaderStandardHeavy: TextStyle = TextStyles.of(TypographyToken.SubheaderStandardHeavy),
    subheaderStandard: TextStyle = TextStyles.of(TypographyToken.SubheaderStandard),
    bodyStandardHeavy: TextStyle = TextStyles.of(TypographyToken.BodyStandardHeavy),
    linkStyle: SpanStyle? = SpanStyle(
        color = ColorTokens.resolve(
            theme,
            token = when (mode) {
                Mode.Primary -> Token.Color.TextLinkForegroundPrimary
                else -> Token.Color.TextLinkForegroundSecondary
            }
        ),
        textDecoration = TextDecoration.Underline
    )
) = MarkdownStyleSet(
    heading2Style = headerStandard,
    heading3Style = subheaderLarge,
    heading4Style = subheaderStandardHeavy,
    heading5Style = subheaderStandard,
    heading6Style = bodyStandardHeavy,
    bodyStyle = headerLarge,
    strongStyle = null,
    linkStyle = linkStyle
)
