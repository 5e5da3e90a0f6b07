/*
 * Supplies a size variant and a dimension mode to text fields through two static composition
 * locals, and builds the decoration around an inner text field from them. provideStyle and
 * provideMode set a value for their content; readers with no provider above them fall back to
 * Standard and Input. textFieldDecoration reads both locals at composition time instead of taking
 * them as parameters. It wraps the caller's container in BorderedContainerContent and forwards
 * everything to TextFieldLayout.TextFieldDecorationBox.
 */
package ui.textfield

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import app.textfield.FieldDimensions
import app.textfield.FieldSize
import app.textfield.defaults.TextFieldColors

object TextFieldProviders {
    /**
     * Used by the LocalTextFieldStyle factory when no provider is above the reader; provideStyle's
     * default parameter repeats Standard on its own, so the two must change together.
     */
    fun defaultStyle(): FieldSize = FieldSize.Standard
    /**
     * The same pairing holds for LocalTextFieldMode and provideMode's default of Input.
     */
    fun defaultMode(): FieldDimensions = FieldDimensions.Input

    /**
     * These are static locals, so changing a provided value recomposes the whole provided subtree
     * rather than only the readers.
     */
    val LocalTextFieldStyle = staticCompositionLocalOf { defaultStyle() }
    val LocalTextFieldMode = staticCompositionLocalOf { defaultMode() }

    @Composable
    fun provideStyle(
        style: FieldSize = FieldSize.Standard,
        content: @Composable () -> Unit
    ) {
        CompositionLocalProvider(LocalTextFieldStyle provides style) {
            content()
        }
    }

    @Composable
    fun provideMode(
        mode: FieldDimensions = FieldDimensions.Input,
        content: @Composable () -> Unit
    ) {
        CompositionLocalProvider(LocalTextFieldMode provides mode) {
            content()
        }
    }

    // ══════════════════════════════════════════════════════════════════════
    // TextFieldDecorationBox
    // ══════════════════════════════════════════════════════════════════════

    @Composable
    fun textFieldDecoration(
        interactionSource: InteractionSource,
        contentPadding: PaddingValues,
        colors: TextFieldColors,
        focused: Boolean,
        innerTextField: @Composable () -> Unit,
        label: (@Composable (modifier: Modifier) -> Unit)?,
        leadingIcon: (@Composable () -> Unit)?,
        trailingIcon: (@Composable () -> Unit)?,
        prefix: (@Composable () -> Unit)?,
        suffix: (@Composable () -> Unit)?,
        placeholder: (@Composable () -> Unit)?,
        supportingText: (@Composable () -> Unit)?,
        labelProgress: Float,
        container: @Composable () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        isError: Boolean = false
    ) {
        // The same call renders differently depending on the nearest provideMode and provideStyle
        // ancestors, or the Input and Standard defaults if there are none.
        val mode = LocalTextFieldMode.current
        val style = LocalTextFieldStyle.current

        // enabled, isError and the interaction source reach only the container wrapper. The label
        // is the only slot that takes a Modifier, and it is passed here as labelContent.
        TextFieldLayout.TextFieldDecorationBox(
            innerTextField = innerTextField,
            leadingIcon = leadingIcon,
            labelContent = label,
            trailingIcon = trailingIcon,
            prefix = prefix,
            suffix = suffix,
            placeholder = placeholder,
            focused = focused,
            labelProgress = labelProgress,
            container = {
                BorderedContainerContent(
                    colors,
                    enabled,
                    isError,
                    interactionSource,
                    container
                ).renderContent()
            },
            supportingText = supportingText,
            contentPadding = contentPadding,
            mode = mode,
            style = style,
            modifier = modifier,
        )
    }
}
