package app.progress

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.Token

/** The icon-button look a spinner takes: the colour of an icon button's foreground. */
enum class IconButtonStyle(val color: Token.Color) {
    Standard(Token.Color.ButtonIconForegroundSecondary),
}

/** The spinning progress indicator shown where a button (or a button group) waits. */
@Composable
fun ButtonGroup(
    modifier: Modifier = Modifier,
    color: Color? = null,
    style: IconButtonStyle = IconButtonStyle.Standard,
    strokeWidth: Dp = 2.dp,
) {
    CircularProgressIndicator(
        modifier = modifier,
        color = color ?: ColorTokens.resolve(style.color),
        strokeWidth = strokeWidth,
    )
}
