/*
 * Draws a fixed lock icon whose tint follows the field's text color, driven by enabled, the hover
 * state and the interaction source.
 */
package app.textfield

import app.textfield.defaults.TextFieldColors
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource

@Composable
private fun LeadingIconContent(
    colors: TextFieldColors,
    enabled: Boolean,
    interactionSource: MutableInteractionSource,
    hoverState: MutableState<Boolean>
) {
    // contentDescription is null, so accessibility services treat the icon as decorative.
    Icon(
            painterResource(com.netflix.hawkins.consumer.icons.HawkinsIcon.Lock.smallRes),
            tint = colors.textColor(enabled, hoverState.isStateTrue(), interactionSource).value,
            contentDescription = null
    )
}
