/*
 * Draws a full-width label whose text style is interpolated between the label and filled-label
 * typography by fraction. Its color comes from colors.textColor, which uses enabled, checked and
 * the interaction source. Both fraction.value and checked.value are read in Content, so the label
 * recomposes when either changes.
 */
package app.textfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.lerp
import app.tokens.TypographyToken
import app.textfield.defaults.TextFieldColors
import app.tokens.TextStyles

internal class SettingLabelText(
    private val fraction: State<Float>,
    private val colors: TextFieldColors,
    private val enabled: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val text: String,
    private val checked: MutableState<Boolean>,
) {

    @Composable
    @Suppress("CyclomaticComplexMethod", "LongMethod", "LongParameterList")
    fun Content() {
        // Blends the label style towards the filled-label style.
        val style = lerp(start = TextStyles.resolve(TypographyToken.InputTextAreaTextLabel),
            stop = TextStyles.resolve(TypographyToken.InputTextAreaTextLabelFilled),
            fraction = fraction.value)
        // enabled is passed where the row variant passes visible.
        Text(text = text,
            modifier = Modifier.fillMaxWidth(),
            color = colors.textColor(enabled, checked.value, interactionSource).value,
            style = style)
    }


}
