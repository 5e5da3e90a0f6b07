/*
 * Renders a dialog's body text: the given string in standard body typography and the subtle
 * foreground color, centered across the full available width, as the text slot of
 * ErrorDialogContent.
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
internal fun DescriptionText(description: String) {
    // Full width plus centered alignment keeps lines centered inside the dialog.
    SemanticHawkinsText(
        text = description,
        typography = TypographyToken.BodyStandard,
        color = ColorTokens.resolve(Token.Color.ForegroundSubtle),
        modifier = Modifier.fillMaxWidth(),
        align = TextAlign.Center
    )
}
