package app.tokens

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object TextStyles {
    // The text style of a typography token: its size, weight and line height (sizes in sp).
    fun resolve(token: TypographyToken): TextStyle {
        return TextStyle(
            fontSize = token.getFontSize().sp,
            fontWeight = FontWeight(token.getFontWeight()),
            lineHeight = token.getLineHeight().sp,
        )
    }
}
