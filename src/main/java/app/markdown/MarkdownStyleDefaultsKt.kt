/*
 * Builds the default MarkdownStyleSet from theme typography tokens, and any single style can be
 * replaced through its parameter. A default value reads ThemeLocals.LocalTheme.current, so the
 * function must run inside composition. Each argument fills a MarkdownStyleSet slot, and that slot
 * decides where the renderer uses it. For example, headerLarge goes in as bodyStyle, which appears
 * as labelStyle for level-one headings. A null strongStyle makes strong text plain bold.
 */
package app.markdown

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration

import app.mapping.MappingStyle
import app.tokens.ColorTokens
import app.tokens.TextStyles
import app.tokens.ThemeLocals
import app.tokens.TypographyToken

import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token

/**
 * Default values are provided for styles that can be overridden individually.
 */
@Composable
internal fun createDefaultStyles(
    theme: Theme = ThemeLocals.LocalTheme.current,
    mode: MappingStyle = MappingStyle.Primary,
    headerLarge: TextStyle = TextStyles.resolve(TypographyToken.HeaderLarge),
    headerStandard: TextStyle = TextStyles.resolve(TypographyToken.HeaderStandard),
    subheaderLarge: TextStyle = TextStyles.resolve(TypographyToken.SubheaderLarge),
    subheaderStandardHeavy: TextStyle = TextStyles.resolve(TypographyToken.SubheaderStandardHeavy),
    subheaderStandard: TextStyle = TextStyles.resolve(TypographyToken.SubheaderStandard),
    bodyStandardHeavy: TextStyle = TextStyles.resolve(TypographyToken.BodyStandardHeavy),
    linkStyle: SpanStyle? = SpanStyle(
        color = ColorTokens.resolve(
            theme,
            token = when (mode) {
                // Only Primary maps to the primary link color; every other MappingStyle gets the
                // secondary one. The underlined result becomes spanStyle, which the renderer
                // requires for every inline link.
                MappingStyle.Primary -> Token.Color.TextLinkForegroundPrimary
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
