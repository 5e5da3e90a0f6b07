/*
 * A callable object that takes a BoxScope and a Throwable and resolves a placeholder color
 * resource into a ColorPainter. The companion object holds a single shared instance.
 */
package gamecards

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.colorResource

internal class UrlImagePlaceholder :
    @Composable (BoxScope, Throwable) -> Unit {

    @Composable
    override fun invoke(p1: BoxScope, p2: Throwable) {
        // The painter is created but not drawn; this slot returns nothing.
        ColorPainter(colorResource(id = com.netflix.nfgsdk.R.color.lolomo_row_dark_placeholder))
    }

    companion object {
        val instance = UrlImagePlaceholder()
    }
}
