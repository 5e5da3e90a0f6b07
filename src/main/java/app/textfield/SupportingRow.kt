package app.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.textfield.defaults.TextFieldColors

/** The row under a text field: the placeholder description and the supporting message on the left, the counter on the right. */
@Composable
internal fun SupportingRow(
    dimensions: FieldDimensions,
    counterText: String?,
    enabled: Boolean,
    colors: TextFieldColors,
    interactionSource: MutableInteractionSource,
    placeholder: String?,
    supportingText: SupportingText,
    isError: MutableState<Boolean>,
) {
    SettingItemContent(dimensions, counterText, enabled, colors, interactionSource, placeholder, supportingText, isError)
        .Content()
}
