package app.games.sections

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.colorResource
import com.netflix.nfgsdk.R

/**
 * The image's error slot; neither the box scope nor the error is read, so every load failure is
 * handled alike.
 */
internal object ErrorPainterContent {
    // Builds a placeholder-coloured painter; the painter itself is not used further.
    @Composable
    operator fun invoke(boxScope: BoxScope, error: Throwable) {
        ColorPainter(colorResource(R.color.lolomo_row_dark_placeholder))
    }
}
