/*
 * Builds a labeled text input around text that the caller owns. It derives the error flag from the
 * supporting text's type and resolves the colors, counter text and a label fade. It then prepares
 * the optional disabled and supporting slots and passes everything to TextFieldLayout. Edits are
 * not stored here: each change goes out through onTextChange, so the caller must feed the new text
 * back in.
 */
@file:JvmName("TextFieldKt")

package app.textfield

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import app.tokens.ThemeLocals.LocalTheme
import app.tokens.TextStyles
import app.tokens.TypographyToken
import com.netflix.hawkins.consumer.tokens.Theme
import ui.textfield.TextFieldLayout

@Composable
fun TextFieldWithFlags(
    label: String,
    text: String,
    onTextChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    lineLimit: LineLimit = MaxLines(),
    placeholder: String? = null,
    supportingText: SupportingText = HelperSupportingText(""),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    theme: Theme = LocalTheme.current,
    charLimit: Int? = null,
) {
    // Keyed on supportingText, so passing a different instance recomputes the flag. Only
    // ErrorSupportingText yields true.
    val isError = remember(supportingText) {
        mutableStateOf(supportingText is ErrorSupportingText)
    }
    val colors = validationColors(theme, supportingText)
    val counterText = characterCounterText(text, charLimit)
    val dimensions = FieldDimensions.InputTextArea
    // The label fades out (target 0) only when the field is unfocused and the text is blank. For
    // example, unfocused with "  " gives 0, while focused, or holding "a", gives 1.
    val labelAlpha = animateFloatAsState(
        targetValue = if (!interactionSource.collectIsFocusedAsState().value && text.isBlank()) 0.0f else 1.0f,
        label = "",
    )
    val fieldSize = FieldSize.Standard
    // Only a disabled field gets this slot, which builds the icon content and invokes it
    // immediately.
    val disabledContent: (@Composable () -> Unit)? =
        if (!enabled) {
            { IconContentLambda(colors, enabled, interactionSource, isError)() }
        } else {
            null
        }
    // && binds tighter than ||, so a non-null placeholder alone yields the row, even when the
    // field is disabled. An enabled field with blank text, no charLimit and no placeholder gets
    // null.
    val supportingContent: (@Composable () -> Unit)? =
        if (enabled && (supportingText.text.isNotBlank() || charLimit != null) || placeholder != null) {
            {
                SupportingRow(
                    dimensions,
                    counterText,
                    enabled,
                    colors,
                    interactionSource,
                    placeholder,
                    supportingText,
                    isError,
                )
            }
        } else {
            null
        }
    val isErrorValue = isError.value
    val textStyle = TextStyles.resolve(TypographyToken.InputTextAreaTextFilled)
    // A MaxLines of 1 makes the field single-line. lines and lines2 both carry the same count, for
    // example 3 by default.
    val singleLine = when (lineLimit) {
        is MaxLines -> lineLimit.lines == 1
    }
    val lines = when (lineLimit) {
        is MaxLines -> lineLimit.lines
    }
    val lines2 = when (lineLimit) {
        is MaxLines -> lineLimit.lines
    }
    TextFieldLayout(
        text,
        { onTextChange(it) },
        fieldSize,
        dimensions,
        modifier,
        enabled,
        false,
        textStyle,
        { SettingLabelText(labelAlpha, colors, enabled, interactionSource, label, isError).Content() },
        null,
        null,
        disabledContent,
        null,
        null,
        supportingContent,
        isErrorValue,
        visualTransformation,
        keyboardOptions,
        keyboardActions,
        singleLine,
        lines2,
        lines,
        interactionSource,
        null,
        colors,
    )
}
