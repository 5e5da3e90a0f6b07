/*
 * Renders the full-width primary button labelled OK that runs the given callback. It always uses
 * the light theme, whatever theme surrounds it.
 */
package app.friends.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.button.ButtonVariant
import app.button.ButtonNoIcons

import com.netflix.hawkins.consumer.tokens.Theme

@Composable
internal fun OkButton(onOkClick: () -> Unit) {
    ButtonNoIcons(
        variant = ButtonVariant.Primary,
        text = "OK",
        onClick = onOkClick,
        modifier = Modifier.fillMaxWidth(),
        theme = Theme.Light
    )
}
