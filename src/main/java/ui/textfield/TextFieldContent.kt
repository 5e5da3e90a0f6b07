/*
 * Renders one text field by wrapping Compose's BasicTextField: the constructor arguments are held
 * as private fields and passed into a single BasicTextField call when Content is composed. Content
 * first picks a minimum height from the size variant and adds it to the caller's modifier. It then
 * forwards the editing, keyboard and line settings to BasicTextField. The icons, label,
 * placeholder, prefix, suffix, supporting text, shape, colors, size and dimension mode go to
 * DecorationBox, which receives the inner text field to place. The focused flag is taken from the
 * caller, not read from the interaction source, and it drives both the cursor color and
 * DecorationBox.
 */
package ui.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import app.textfield.FieldDimensions
import app.textfield.FieldSize
import app.textfield.defaults.TextFieldColors
import app.textfield.defaults.TextFieldDefaults

// BasicTextField call
class TextFieldContent(
    private val modifier: Modifier,
    private val style: FieldSize,
    private val colors: TextFieldColors,
    private val focused: Boolean,
    private val value: String,
    private val onValueChange: (String) -> Unit,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val textStyle: TextStyle,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val singleLine: Boolean,
    private val maxLines: Int,
    private val minLines: Int,
    private val visualTransformation: VisualTransformation,
    private val interactionSource: MutableInteractionSource,
    private val mode: FieldDimensions,
    private val leadingIcon: @Composable () -> Unit,
    private val trailingIcon: @Composable () -> Unit,
    private val label: @Composable () -> Unit,
    private val placeholder: @Composable () -> Unit,
    private val prefix: @Composable () -> Unit,
    private val suffix: @Composable () -> Unit,
    private val supportingText: @Composable () -> Unit,
    private val shape: Shape,
) {
    /**
     * Because every field is a val, this always renders the values given at construction, so
     * showing new text or state needs a new TextFieldContent instance.
     */
    @Composable
    fun Content() {
        // As a when expression this must cover every FieldSize case, so adding a size value stops
        // compilation until a height is chosen for it here.
        val minHeight = when (style) {
            FieldSize.Standard -> MinHeight
            FieldSize.Compact -> MinTouchTarget
        }
        // defaultMinSize only applies where the incoming constraints leave the minimum unset, so
        // size modifiers the caller already put in modifier take precedence over these floors.
        val decoratedModifier = modifier.defaultMinSize(
            minWidth = TextFieldDefaults.MinWidth,
            minHeight = minHeight,
        )
        // The cursor brush is rebuilt on each composition, using focusedTextColor when focused and
        // unfocusedTextColor otherwise, so the cursor matches the text color. BasicTextField
        // expects the inner text field to be composed exactly once inside its decoration box, and
        // that duty falls to DecorationBox. DecorationBox also receives the same value, enabled,
        // singleLine, visualTransformation and interactionSource as the editor, so both stay in
        // step.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = decoratedModifier,
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle,

            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(
                rememberUpdatedState(
                    if (focused) colors.focusedTextColor
                    else colors.unfocusedTextColor
                ).value
            ),
            decorationBox = { innerTextField ->
                DecorationBox(
                    TextFieldDefaults,
                    value = value,
                    innerTextField = innerTextField,
                    enabled = enabled,
                    singleLine = singleLine,
                    visualTransformation = visualTransformation,
                    interactionSource = interactionSource,
                    style = style,
                    mode = mode,
                    focused = focused,
                    leadingIcon = leadingIcon,
                    trailingIcon = trailingIcon,
                    label = label,
                    placeholder = placeholder,
                    prefix = prefix,
                    suffix = suffix,
                    supportingText = supportingText,
                    shape = shape,
                    colors = colors,
                )
            },
        )
    }
}
