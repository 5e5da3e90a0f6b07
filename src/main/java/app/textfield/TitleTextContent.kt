/*
 * Draws the field's title text, blending its typography from InputTextLabel toward
 * InputTextLabelFilled as progress moves.
 */
package app.textfield

import app.tokens.TextStyles
import app.textfield.defaults.TextFieldColors
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.lerp
import app.tokens.TypographyToken

@Composable
internal fun TitleTextContent(
    progress: androidx.compose.runtime.State<Float>,
    colors: TextFieldColors,
    enabled: Boolean,
    interactionSource: MutableInteractionSource,
    text: String,
    hoverState: MutableState<Boolean>,
) {
    val filledStyle = TextStyles.resolve(TypographyToken.InputTextLabel)
    // lerp yields InputTextLabel at progress 0 and InputTextLabelFilled at 1; at 0.5 interpolable
    // values such as font size sit halfway. Reading progress.value here recomposes the text on
    // each change.
    val style = lerp(filledStyle, TextStyles.resolve(TypographyToken.InputTextLabelFilled), progress.value)
    Text(text = text, modifier = Modifier.fillMaxWidth(),
            color = colors.contentColor(enabled, hoverState.isStateTrue(), interactionSource).value, style = style)
}
