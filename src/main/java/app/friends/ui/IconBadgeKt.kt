/*
 * Draws the given icon centered in a 24 dp circle filled with the GrayT40 color token.
 */
package app.friends.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.icons.IconSize
import icon.Icon
import app.tokens.ColorTokens

import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token

@Composable
fun IconBadge(icon: HawkinsIcon) {
    // The size comes before the background, so the circular fill covers exactly the 24 dp box.
    val modifier = Modifier
        .size(24.dp)
        .background(
            ColorTokens.resolve(Token.Color.GrayT40),
            shape = CircleShape
        )
    // Center alignment places the smaller icon in the middle of the circle.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Icon(
            icon,
            null,
            size = IconSize.Small // SIZE_20 stands nowhere: the smallest of the icon's drawings, in a 24 dp badge
        )
    }
}
