/*
 * Lays out one row below a text field: a left column with an optional label and supporting
 * message, and an optional trailing text on the right. The message and the trailing text are both
 * hidden while the field is disabled. Colors come from TextFieldColors, with the error flag read
 * from interactionState.
 */
package app.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.tokens.TypographyToken
import app.textfield.defaults.TextFieldColors
import com.netflix.hawkins.consumer.tokens.Token
import hawkins.text.HawkinsText
import hawkins.text.SemanticHawkinsText

@Composable
private fun RowItemContent(
    text: String?,
    label: String?,
    control: SupportingText,
    layoutSpec: FieldDimensions,
    enabled: Boolean,
    interactionSource: MutableInteractionSource,
    interactionState: MutableState<Boolean>,
    colors: TextFieldColors
) {
    // SpaceBetween pushes the trailing text to the right edge, and CenterVertically centres
    // children that set no alignment of their own.
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween) {
        // weight(1f) gives the column only the width left after the trailing text is measured, so
        // a long message wraps instead of pushing that text off the row.
        Column(modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(layoutSpec.contentSpacing)) {
            // A null label takes no space, so contentSpacing separates items only when both label
            // and message are shown.
            if (label != null) {
                HawkinsText(
                        text = label,
                        typography = TypographyToken.InputTextAreaTextMessage,
                        color = Token.Color.InputTextAreaForegroundDescription
                )
            }
            // A blank message such as "  ", or a disabled field, skips the whole message row, icon
            // included.
            if (control.text.isNotBlank() && enabled) {
                Row(verticalAlignment = Alignment.Top) {
                    // HelperSupportingText shows only its text; other kinds also render a 16dp
                    // element, top-aligned beside the message's first line.
                    if (control !is HelperSupportingText) {
                        control.renderSupportingText(
                                enabled = enabled,
                                isError = interactionState.isStateTrue(),
                                interactionSource = interactionSource,
                                colors = colors,
                                modifier = Modifier.padding(vertical = layoutSpec.iconVerticalPadding)
                                        .padding(end = layoutSpec.iconEndPadding)
                                        .size(16.dp)
                        )
                    }
                    // The message uses textColor, while the trailing text uses contentColor with
                    // the same inputs.
                    SemanticHawkinsText(
                            text = control.text,
                            color = colors.textColor(
                                    enabled = enabled,
                                    isError = interactionState.isStateTrue(),
                                    interactionSource = interactionSource).value,
                            typography = TypographyToken.InputTextAreaTextMessage,
                    )
                }
            }
        }
        if (text != null && enabled) {
            // IntrinsicSize.Max gives the text its unwrapped width, and Top alignment overrides
            // the row's centring.
            SemanticHawkinsText(
                    text = text,
                    modifier = Modifier
                        .align(Alignment.Top)
                        .width(IntrinsicSize.Max) ,
                    color = colors.contentColor(
                            enabled = enabled,
                            isError = interactionState.isStateTrue(),
                            interactionSource = interactionSource).value,
                    typography = TypographyToken.InputTextAreaTextMessage,
            )
        }
    }
}
