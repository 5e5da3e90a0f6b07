/*
 * Renders a dialog title: the given string in heavy title typography and the full foreground
 * color, centered across the full width. It sits above DescriptionText, which uses body typography
 * and a subtler color.
 */
package app.friends.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import app.tokens.ColorTokens
import app.tokens.TypographyToken

import com.netflix.hawkins.consumer.tokens.Token

import hawkins.text.SemanticHawkinsText

@Composable
internal fun TitleText(message: String) {
    SemanticHawkinsText(
        text = message,
        typography = TypographyToken.TitleHeavy,
        color = ColorTokens.resolve(Token.Color.Foreground),
        modifier = Modifier.fillMaxWidth(),
        align = TextAlign.Center
    )
}
