package app.textfield

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The kind of text field (a one-line input or a text area) and the spacing of its supporting row:
 * the gap between the row's lines and the padding around the icon beside the supporting message.
 */
enum class FieldDimensions(
    val contentSpacing: Dp,
    val iconVerticalPadding: Dp,
    val iconEndPadding: Dp,
) {
    Input(4.dp, 2.dp, 4.dp),
    InputTextArea(4.dp, 2.dp, 4.dp),
}
