package icon

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tokens.ColorTokens
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.HawkinsIconImage
import com.netflix.hawkins.consumer.icons.IconSize
import com.netflix.hawkins.consumer.tokens.Token

/** The size screens draw a Hawkins icon at unless they say otherwise. */
val DefaultIconSize: IconSize = IconSize.Standard

/** A Hawkins icon tinted with a theme colour token. */
@Composable
fun Icon(
    icon: HawkinsIcon,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    size: IconSize = DefaultIconSize,
    tint: Token.Color = Token.Color.Foreground,
) {
    HawkinsIconImage(icon, contentDescription, modifier, size, ColorTokens.resolve(tint))
}
