/*
 * Draws the disabled-indicator icon in a Box, tinted by the field colors from the enabled flag,
 * the current error value and the interaction source; callers construct an instance and call it
 * like a function.
 */
package app.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource

import com.netflix.hawkins.consumer.icons.HawkinsIcon

import app.textfield.defaults.TextFieldColors

internal class IconContentLambda(
    private val colors: TextFieldColors,
    private val isEnabled: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val isError: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke() {
        Box {
            Icon(
                painter = painterResource(HawkinsIcon.DisabledIndicator.standardRes),
                contentDescription = null,
                tint = colors.iconColor(isEnabled, isError.value, interactionSource).value,
            )
        }
    }
}
