package ui.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.textfield.FieldDimensions
import app.textfield.FieldSize
import app.textfield.defaults.TextFieldColors

/** A Hawkins text field: the field itself ([invoke]) and the layout of its decoration ([TextFieldDecorationBox]). */
object TextFieldLayout {

    @Composable
    @Suppress("LongParameterList")
    operator fun invoke(
        value: String,
        onValueChange: (String) -> Unit,
        fieldSize: FieldSize,
        fieldType: FieldDimensions,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        readOnly: Boolean = false,
        textStyle: TextStyle,
        label: @Composable () -> Unit,
        placeholder: (@Composable () -> Unit)? = null,
        leadingIcon: (@Composable () -> Unit)?,
        trailingIcon: (@Composable () -> Unit)?,
        prefix: (@Composable () -> Unit)?,
        suffix: (@Composable () -> Unit)?,
        supportingText: (@Composable () -> Unit)?,
        isError: Boolean,
        visualTransformation: VisualTransformation,
        keyboardOptions: KeyboardOptions,
        keyboardActions: KeyboardActions,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        interactionSource: MutableInteractionSource,
        shape: Shape? = null,
        colors: TextFieldColors,
    ) {
        val focused = interactionSource.collectIsFocusedAsState().value
        TextFieldContent(
            modifier, fieldSize, colors, focused, value, onValueChange, enabled, readOnly,
            textStyle.copy(color = colors.textColor(enabled, isError, interactionSource).value),
            keyboardOptions, keyboardActions, singleLine, maxLines, minLines, visualTransformation, interactionSource,
            fieldType, leadingIcon ?: {}, trailingIcon ?: {}, label, placeholder ?: {}, prefix ?: {}, suffix ?: {},
            supportingText ?: {}, shape ?: RoundedCornerShape(4.dp),
        ).Content()
    }

    /**
     * The field's box: the container behind, then a row of the leading icon, the label above the
     * prefix, the typed text (over the placeholder) and the suffix, then the trailing icon; the
     * supporting row goes under the box.
     */
    @Composable
    @Suppress("LongParameterList", "UNUSED_PARAMETER")
    fun TextFieldDecorationBox(
        innerTextField: @Composable () -> Unit,
        leadingIcon: (@Composable () -> Unit)?,
        labelContent: (@Composable (modifier: Modifier) -> Unit)?,
        trailingIcon: (@Composable () -> Unit)?,
        prefix: (@Composable () -> Unit)?,
        suffix: (@Composable () -> Unit)?,
        placeholder: (@Composable () -> Unit)?,
        focused: Boolean,
        labelProgress: Float,
        container: @Composable () -> Unit,
        supportingText: (@Composable () -> Unit)?,
        contentPadding: PaddingValues,
        mode: FieldDimensions,
        style: FieldSize,
        modifier: Modifier = Modifier,
    ) {
        Column(modifier, verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(mode.contentSpacing)) {
            Box(propagateMinConstraints = true) {
                Box(Modifier.matchParentSize()) { container() }
                Row(Modifier.padding(contentPadding), verticalAlignment = Alignment.CenterVertically) {
                    leadingIcon?.invoke()
                    Column(Modifier.weight(1f).padding(horizontal = 8.dp)) {
                        labelContent?.invoke(Modifier)
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            prefix?.invoke()
                            Box(Modifier.weight(1f)) {
                                placeholder?.invoke()
                                innerTextField()
                            }
                            suffix?.invoke()
                        }
                    }
                    trailingIcon?.invoke()
                }
            }
            supportingText?.invoke()
        }
    }
}
