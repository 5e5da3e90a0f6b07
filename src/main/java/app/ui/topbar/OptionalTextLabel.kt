/*
 * Shows the given text in TitleHeavy typography, or composes nothing at all when the text is null.
 */
package app.ui.topbar

import androidx.compose.runtime.Composable
import hawkins.text.HawkinsText
import app.tokens.TypographyToken

internal class OptionalTextLabel(
    private val text: String?
) {
    @Composable
    fun content() {
        // An empty string is still non-null, so it is composed.
        text?.let {
            HawkinsText(
                text = it,
                typography = TypographyToken.TitleHeavy
            )
        }
    }
}
