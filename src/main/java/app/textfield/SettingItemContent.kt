/*
 * Lays out a settings row: a full-width Row puts a weighted Column on the left and an optional
 * title on the right. The Column holds an optional label above an optional supporting message.
 * Content is the only public entry point, and each private helper is called only from it with the
 * constructor values passed along as parameters. The visible flag decides whether the message and
 * title appear at all, and colors picks their colors from visible, checked and the interaction
 * source.
 */
package app.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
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
import hawkins.text.SemanticHawkinsText
import hawkins.text.HawkinsText

/**
 * checked is read through .value inside composition, so changing that MutableState makes the row
 * recompose with new colors.
 */
internal class SettingItemContent(
    private val layout: FieldDimensions,
    private val title: String?,
    private val visible: Boolean,
    private val colors: TextFieldColors,
    private val interactionSource: MutableInteractionSource,
    private val label: String?,
    private val control: SupportingText,
    private val checked: MutableState<Boolean>,
) {

    @Composable
    @Suppress("CyclomaticComplexMethod", "LongMethod", "LongParameterList")
    fun Content() {
        // SpaceBetween together with the weighted Column pushes the title to the trailing edge of
        // the full width.
        SettingCheckboxContentMain(modifier = Modifier.fillMaxWidth(),
            mainAxisAlignment = Arrangement.SpaceBetween,
            crossAxisAlignment = Alignment.CenterVertically,
            content = {
                SettingCheckboxContentSub(modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(layout.contentSpacing),
                    horizontalAlignment = Alignment.Start,
                    content = {
                        SettingCheckboxContentLabel(label = label)
                        SettingCheckboxContentHelper(visible = visible,
                            control = control,
                            colors = colors,
                            interactionSource = interactionSource,
                            layout = layout,
                            checked = checked)
                    })
                SettingCheckboxContentDescription(title = title,
                    visible = visible,
                    colors = colors,
                    interactionSource = interactionSource,
                    checked = checked)
            })
    }

    @Composable
    private fun SettingCheckboxContentMain(
        modifier: Modifier,
        mainAxisAlignment: Arrangement.Horizontal,
        crossAxisAlignment: Alignment.Vertical,
        content: @Composable RowScope.() -> Unit,
    ) {
        Row(modifier = modifier,
            horizontalArrangement = mainAxisAlignment,
            verticalAlignment = crossAxisAlignment,
            content = content)
    }

    @Composable
    private fun SettingCheckboxContentSub(
        modifier: Modifier,
        verticalArrangement: Arrangement.Vertical,
        horizontalAlignment: Alignment.Horizontal,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        Column(modifier = modifier,
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment,
            content = content)
    }

    @Composable
    private fun ColumnScope.SettingCheckboxContentLabel(label: String?) {
        // A null label emits nothing, leaving the Column with only the message; an empty non-null
        // string still emits a text node.
        label?.let {
            HawkinsText(text = it,
                color = Token.Color.InputTextAreaForegroundDescription,
                typography = TypographyToken.InputTextAreaTextMessage)
        }
    }

    @Composable
    private fun ColumnScope.SettingCheckboxContentHelper(
        visible: Boolean,
        control: SupportingText,
        colors: TextFieldColors,
        interactionSource: MutableInteractionSource,
        layout: FieldDimensions,
        checked: MutableState<Boolean>,
    ) {
        // Both checks must pass: blank text (empty or whitespace-only) or visible false removes
        // the whole Row, indicator included.
        if (control.text.isNotBlank() && visible) {
            Row(verticalAlignment = Alignment.Top) {
                // Helper text is shown without the leading indicator.
                if (control !is HelperSupportingText) {
                    // The indicator gets the same visible, checked and interaction inputs as the
                    // text color below, and is drawn in a 16dp box padded by the layout's icon
                    // paddings.
                    control.renderSupportingText(visible,
                        checked.value,
                        interactionSource,
                        colors,
                        Modifier
                            .padding(vertical = layout.iconVerticalPadding)
                            .padding(end = layout.iconEndPadding)
                            .size(16.dp))
                }
                // supportingTextColor returns a State whose value is read here, so the text color
                // updates when that state changes.
                SemanticHawkinsText(text = control.text,
                    color = colors.supportingTextColor(visible, checked.value, interactionSource).value,
                    typography = TypographyToken.InputTextAreaTextMessage)
            }
        }
    }

    @Composable
    private fun RowScope.SettingCheckboxContentDescription(
        title: String?,
        visible: Boolean,
        colors: TextFieldColors,
        interactionSource: MutableInteractionSource,
        checked: MutableState<Boolean>,
    ) {
        // An empty but non-null title still renders, because only null and visible false are
        // filtered out.
        if (title != null && visible) {
            // align(Top) overrides the Row's CenterVertically for this child alone, and
            // IntrinsicSize.Max sizes it to its unwrapped text width.
            SemanticHawkinsText(text = title,
                color = colors.textColor(visible, checked.value, interactionSource).value,
                modifier = Modifier.align(Alignment.Top).width(IntrinsicSize.Max),
                typography = TypographyToken.InputTextAreaTextMessage)
        }
    }

}
