/*
 * Draws a transparent top bar with a back arrow, an optional title and a centered games logo, and
 * reports the bar's pixel height to a callback the caller supplies. The height goes out through a
 * layout modifier on the bar, and back presses go out as a navigation event to the given handler.
 */
package app.ui.topbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.nfgsdk.R
import hawkins.text.HawkinsText
import app.tokens.TypographyToken

/**
 * Transparent Material 3 top app bar. The title row shows [title] (empty when `null`)
 * next to the games logo; the navigation icon sends [BaseUiEvent.NavigationBack] to
 * [eventHandler]. The bar's measured height is reported through [onHeightChanged].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopAppBarContent(
    onHeightChanged: ((heightPx: Int) -> Unit)?,
    title: String?,
    eventHandler: UiEventHandler,
) {
    // Measures the whole bar with the incoming constraints and reports its height in pixels, then
    // places it unchanged, so callers can offset content below the bar.
    val measuredModifier =
        Modifier.layout { measurable, constraints ->
            val placeable = measurable.measure(constraints)
            // Fires on each measure pass, not only when the height changes; with a null callback
            // the bar still lays out normally.
            onHeightChanged?.invoke(placeable.height)
            layout(placeable.width, placeable.height) {
                placeable.place(0, 0)
            }
        }
    // A transparent container lets whatever is drawn behind the bar show through.
    val colors =
        TopAppBarDefaults.topAppBarColors(
            containerColor = Color.Transparent,
        )
    TopAppBar(
        title = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The title takes one share of the leftover width and the trailing spacer takes
                // the other, so with equal weights the logo sits between two equal gaps; a null
                // title becomes an empty string.
                HawkinsText(title.orEmpty(), Modifier.weight(1f), typography = TypographyToken.TitleHeavy)
                // The logo is fixed at 31 dp tall, and its width scales to keep its aspect ratio.
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_logo_netflix_games),
                    contentDescription = null,
                    modifier = Modifier.height(31.dp),
                    contentScale = ContentScale.FillHeight,
                )
                Spacer(Modifier.weight(1f))
                // Balances the navigation icon so the logo stays centered.
                Spacer(modifier = Modifier.minimumInteractiveComponentSize().size(40.dp))
            }
        },
        modifier = measuredModifier,
        navigationIcon = {
            IconButton(
                onClick = {
                    eventHandler.onUiEvent(BaseUiEvent.NavigationBack)
                },
            ) {
                // The auto-mirrored arrow flips to point right in right-to-left layouts.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                )
            }
        },
        colors = colors,
    )
}
