package ui.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.textfield.FieldDimensions
import app.textfield.FieldSize
import app.textfield.defaults.TextFieldColors
import app.textfield.defaults.TextFieldDefaults

/** The decoration of a text field: its style and mode provided to the decoration box, the placeholder shown while the field is empty. */
@Composable
@Suppress("LongParameterList", "UNUSED_PARAMETER")
fun DecorationBox(
    defaults: TextFieldDefaults,
    value: String,
    innerTextField: @Composable () -> Unit,
    enabled: Boolean,
    singleLine: Boolean,
    visualTransformation: VisualTransformation,
    interactionSource: MutableInteractionSource,
    style: FieldSize,
    mode: FieldDimensions,
    focused: Boolean,
    leadingIcon: @Composable () -> Unit,
    trailingIcon: @Composable () -> Unit,
    label: @Composable () -> Unit,
    placeholder: @Composable () -> Unit,
    prefix: @Composable () -> Unit,
    suffix: @Composable () -> Unit,
    supportingText: @Composable () -> Unit,
    shape: Shape,
    colors: TextFieldColors,
) {
    val padding = when (style) {
        FieldSize.Standard -> PaddingValues(horizontal = 12.dp, vertical = 8.dp)
        FieldSize.Compact -> PaddingValues(horizontal = 12.dp, vertical = 4.dp)
    }
    TextFieldProviders.provideStyle(style) {
        TextFieldProviders.provideMode(mode) {
            TextFieldProviders.textFieldDecoration(
                interactionSource = interactionSource,
                contentPadding = padding,
                colors = colors,
                focused = focused,
                innerTextField = innerTextField,
                label = { modifier -> Box(modifier) { label() } },
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                prefix = prefix,
                suffix = suffix,
                placeholder = if (value.isEmpty()) placeholder else null,
                supportingText = supportingText,
                labelProgress = if (focused || value.isNotEmpty()) 1f else 0f,
                container = {},
                enabled = enabled,
            )
        }
    }
}
