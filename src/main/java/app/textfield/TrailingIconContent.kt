/*
 * Draws a trailing icon from the given HawkinsIcon's standard resource, tinted with the colors'
 * contentColor for enabled, the hover state and the interaction source.
 */
package app.textfield

import app.textfield.defaults.TextFieldColors
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource

@Composable
internal fun TrailingIconContent(
    icon: HawkinsIcon,
    text: String,
    colors: TextFieldColors,
    enabled: Boolean,
    interactionSource: MutableInteractionSource,
    selected: androidx.compose.runtime.State<Boolean>,
    hoverState: MutableState<Boolean>,
) {
    // selected.value and text are read while choosing the tint, so changes to either recompose the
    // icon; contentDescription null marks it as decorative.
    Icon(painterResource(icon.standardRes), tint = if (!selected.value && text.isBlank()) {
        colors.contentColor(enabled, hoverState.isStateTrue(), interactionSource).value
    } else {
        colors.contentColor(enabled, hoverState.isStateTrue(), interactionSource).value
    }, contentDescription = null)
}
