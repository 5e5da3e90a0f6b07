/*
 * Provides a button with a loading state that hides its label in place and overlays
 * LoadingProgress, a 32dp circular ButtonGroup centred in the same Box. Because both sit in one
 * Box, the overlay centres on the button's area, and toggling isLoading does not change the layout
 * size.
 */
package app.friends.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.button.ButtonSize
import app.button.ButtonVariant
import app.button.ButtonNoIcons
import app.progress.ButtonGroup
import app.progress.IconButtonStyle

@Composable
fun BoxScope.LoadingProgress() {
    // The clip is applied before the 6dp padding, so the 2dp stroke draws within a 20dp area
    // inside the 32dp circle.
    ButtonGroup(
        modifier = Modifier
            .align(Alignment.Center)
            .size(32.dp)
            .clip(CircleShape)
            .padding(6.dp),
        style = IconButtonStyle.Standard,
        strokeWidth = 2.dp
    )
}

@Composable
fun ActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    variant: ButtonVariant = ButtonVariant.Primary,
    size: ButtonSize = ButtonSize.Medium,
    enabled: Boolean = true,
    isLoading: Boolean = false
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        ButtonNoIcons(
            variant = variant,
            text = text,
            onClick = onClick,
            enabled = enabled,
            size = size,
            modifier = Modifier.alpha(if (isLoading) 0f else 1f)
        )
        if (isLoading) {
            LoadingProgress()
        }
    }
}
