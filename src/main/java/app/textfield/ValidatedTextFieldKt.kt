/*
 * Builds a single-line themed text field whose colors, label, icons and supporting row follow a
 * validation object. ValidatedTextField derives an error flag, a color set from validationColors
 * and counter text from characterCounterText. It hands these to TextFieldLayout together with
 * optional icon and supporting-row slots. The same MutableInteractionSource and error state go to
 * the slots and the layout, so focus and error changes retint the label, icons and supporting row
 * together with the field.
 */
@file:JvmName("ValidatedTextFieldKt")

package app.textfield

import app.tokens.ColorTokens
import android.icu.text.MessageFormat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.nfgsdk.R
import app.tokens.ThemeLocals.LocalTheme
import app.tokens.TextStyles
import app.tokens.TypographyToken
import ui.textfield.TextFieldLayout
import app.textfield.defaults.TextFieldColors
import app.textfield.defaults.TextFieldDefaults

@Composable
@Suppress("LongParameterList", "LongMethod")
fun ValidatedTextField(
    label: String,
    text: String,
    onTextChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    icon: HawkinsIcon? = null,
    content: (@Composable () -> Unit)? = null,
    validation: SupportingText = HelperSupportingText(""),
    placeholder: String? = null,
    fieldSize: FieldSize = FieldSize.Standard,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    theme: Theme = LocalTheme.current,
    maxCharacterCount: Int? = null,
) {
    // Keyed on whether validation is an error, so the state is recreated when that flips; moving
    // from HelperSupportingText to ErrorSupportingText changes the key from false to true and
    // yields a fresh state holding true.
    val isError = remember(validation is ErrorSupportingText) { mutableStateOf(validation is ErrorSupportingText) }
    val colorTokens = validationColors(theme, validation)
    // Null unless maxCharacterCount is above zero; it reaches the screen only through the
    // supporting row.
    val counterText = characterCounterText(text, maxCharacterCount)
    val fieldType = FieldDimensions.Input
    val isFocused = interactionSource.collectIsFocusedAsState()
    // The label is hidden while the field is unfocused and empty
    val labelAlpha = animateFloatAsState(
        if (!isFocused.value && text.isBlank()) 0f else 1f,
        label = "",
    )
    // Because && binds tighter than ||, the row appears when the field is enabled and has
    // non-blank validation text or a counter limit, or whenever a placeholder is given, even on a
    // disabled field. With isEnabled false and placeholder "x" the row is still built; with
    // isEnabled false and no placeholder this is null.
    val supportingText: (@Composable () -> Unit)? =
        if (isEnabled && (!validation.text.isBlank() || maxCharacterCount != null) || placeholder != null) {
            {
                SupportingRow(
                    fieldType,
                    counterText,
                    isEnabled,
                    colorTokens,
                    interactionSource,
                    placeholder,
                    validation,
                    isError,
                )
            }
        } else {
            null
        }
    val textStyle = TextStyles.resolve(TypographyToken.InputTextFilled)
    val leadingIcon: (@Composable () -> Unit)? = if (icon != null) {
        {
            TrailingIconContent(icon, text, colorTokens, isEnabled, interactionSource, isFocused, isError)
        }
    } else {
        null
    }
    // A disabled field always shows its own trailing icon instead of the given content
    val trailingIcon: (@Composable () -> Unit)? = if (!isEnabled) {
        {
            // The instance is built and invoked in one step; the caller's content is not used in
            // this branch.
            IconContentLambda(colorTokens, isEnabled, interactionSource, isError)()
        }
    } else if (content == null) {
        null
    } else {
        {
            // The caller's content appears only on an enabled field, wrapped with the colors and
            // interaction source.
            ContentColorProvider(colorTokens, isEnabled, interactionSource, content)
        }
    }
    // isError is passed here as a plain Boolean, while the slots get the state object; singleLine
    // with maxLines and minLines of 1 keeps the field to one row.
    TextFieldLayout(
        value = text,
        onValueChange = { onTextChange(it) },
        fieldSize = fieldSize,
        fieldType = fieldType,
        modifier = modifier,
        enabled = isEnabled,
        textStyle = textStyle,
        label = {
            TitleTextContent(labelAlpha, colorTokens, isEnabled, interactionSource, label, isError)
        },
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        prefix = null,
        suffix = null,
        supportingText = supportingText,
        isError = isError.value,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        maxLines = 1,
        minLines = 1,
        interactionSource = interactionSource,
        colors = colorTokens,
    )
}

@Composable
fun validationColors(theme: Theme, validation: SupportingText): TextFieldColors {
    val isHelper = validation is HelperSupportingText
    // The when has no else, so these three subtypes must cover every SupportingText. A helper gets
    // the normal border, an error gets the error border and an icon variant gets the warning
    // border.
    val borderColor = ColorTokens.resolve(
        theme,
        when (validation) {
            is HelperSupportingText -> Token.Color.InputBorder
            is ErrorSupportingText -> Token.Color.InputBorderError
            is IconSupportingText -> Token.Color.InputBorderWarning
        }
    )
    val textColor = ColorTokens.resolve(
        theme,
        when (validation) {
            is HelperSupportingText -> Token.Color.InputForegroundLabel
            is ErrorSupportingText -> Token.Color.InputForegroundMessageError
            is IconSupportingText -> Token.Color.InputForegroundMessageWarning
        }
    )
    val disabledTextColor = ColorTokens.resolve(theme, Token.Color.InputForegroundLabelDisabled)
    // Only the helper case switches to the focused border token; error and warning keep their
    // validation border when focused, so focusing a field in error keeps the error color.
    val focusedBorderColor = if (isHelper) ColorTokens.resolve(theme, Token.Color.InputBorderFocused) else borderColor
    val disabledBorderColor = ColorTokens.resolve(theme, Token.Color.InputBorderDisabled)
    // Arguments are positional, so their order decides which role each color fills. The border
    // group runs focusedBorderColor, borderColor, disabledBorderColor, borderColor, and the
    // message group repeats that shape with textColor and disabledTextColor.
    val validationColors = TextFieldDefaults.colors(
        ColorTokens.resolve(theme, Token.Color.InputForegroundFilled),
        ColorTokens.resolve(theme, Token.Color.InputForegroundFilled),
        ColorTokens.resolve(theme, Token.Color.InputForegroundFilledDisabled),
        ColorTokens.resolve(theme, Token.Color.InputForegroundFilled),
        ColorTokens.resolve(theme, Token.Color.InputSurface),
        ColorTokens.resolve(theme, Token.Color.InputSurface),
        ColorTokens.resolve(theme, Token.Color.InputSurface),
        ColorTokens.resolve(theme, Token.Color.InputSurface),
        ColorTokens.resolve(theme, Token.Color.InputForegroundFilled),
        ColorTokens.resolve(theme, Token.Color.InputForegroundFilled),
        focusedBorderColor,
        borderColor,
        disabledBorderColor,
        borderColor,
        ColorTokens.resolve(theme, Token.Color.InputForegroundLabel),
        ColorTokens.resolve(theme, Token.Color.InputForegroundLabel),
        ColorTokens.resolve(theme, Token.Color.InputForegroundLabelDisabled),
        ColorTokens.resolve(theme, Token.Color.InputForegroundLabel),
        textColor,
        textColor,
        disabledTextColor,
        textColor,
        ColorTokens.resolve(theme, Token.Color.InputForegroundFilled),
        ColorTokens.resolve(theme, Token.Color.InputForegroundFilled),
        ColorTokens.resolve(theme, Token.Color.InputForegroundFilledDisabled),
        ColorTokens.resolve(theme, Token.Color.InputForegroundFilled),
        ColorTokens.resolve(theme, Token.Color.InputForegroundFilled),
        ColorTokens.resolve(theme, Token.Color.InputForegroundFilled),
        ColorTokens.resolve(theme, Token.Color.InputForegroundFilledDisabled),
        ColorTokens.resolve(theme, Token.Color.InputForegroundFilled),
    )
    return validationColors
}

@Composable
fun characterCounterText(text: String, maxValue: Int?): String? {
    // A limit of zero or less counts as no limit and returns null. For text "abc" and maxValue 10,
    // counter 3 and max 10 go as named arguments into the counter string resource through ICU
    // MessageFormat. length counts UTF-16 units, so an emoji can count as two.
    val signatureSymbols = if (maxValue != null && maxValue > 0) {
        MessageFormat.format(
            stringResource(R.string.input_character_counter_with_max),
            mapOf<String, Any>("counter" to text.length, "max" to maxValue)
        )
    } else {
        null
    }
    return signatureSymbols
}
