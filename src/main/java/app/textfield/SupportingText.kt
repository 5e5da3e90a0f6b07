/*
 * Holds a text field's supporting message, and its concrete subclass picks which leading icon is
 * drawn. Each icon is tinted by the field colors for the current enabled, error and interaction
 * state.
 */
package app.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.textfield.defaults.TextFieldColors
import com.netflix.hawkins.consumer.icons.HawkinsIcon

/**
 * Callers read text directly, because renderSupportingText draws only the icon and never the
 * message itself.
 */
sealed class SupportingText(val text: String) {

    @Composable
    fun renderSupportingText(
        enabled: Boolean,
        isError: Boolean,
        interactionSource: MutableInteractionSource,
        colors: TextFieldColors,
        modifier: Modifier = Modifier,
    ) {
        // HelperSupportingText emits nothing, so a helper message gets no icon. The error and icon
        // variants differ only in the drawn resource.
        when (this) {
            is HelperSupportingText -> {
            }
            is ErrorSupportingText -> Icon(
                painter = painterResource(HawkinsIcon.CircleExclamationPoint.smallRes),
                contentDescription = null,
                modifier = modifier,
                tint = colors.iconColor(enabled, isError, interactionSource).value,
            )
            is IconSupportingText -> Icon(
                painter = painterResource(HawkinsIcon.Warning.smallRes),
                contentDescription = null,
                modifier = modifier,
                tint = colors.iconColor(enabled, isError, interactionSource).value,
            )
        }
    }

    /**
     * Returns only the subclass name, so ErrorSupportingText("Bad") prints as ErrorSupportingText,
     * without its message.
     */
    override fun toString(): String = javaClass.simpleName
}
