package app.blocking

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.button.ButtonVariant

// A sheet's action button (socialsButton) drawn again with the arguments it was drawn with: the compiled restart of
// socialsButton, which the Compose compiler makes itself for the plain composable.
class SocialsButtonLambda(
    val text: String,
    val variant: ButtonVariant,
    val enabled: Boolean,
    val showDismissIcon: Boolean,
    val showProgressIndicatorOnLoading: Boolean,
    val onClick: () -> Unit,
    val textVariable: String,
    val modifier: Modifier,
    val onDismiss: (() -> Unit)?,
) {
    @Composable
    operator fun invoke() {
        socialsButton(this.text, this.variant, this.enabled, this.showDismissIcon, this.showProgressIndicatorOnLoading, this.onClick, this.textVariable, this.modifier, this.onDismiss)
    }
}
