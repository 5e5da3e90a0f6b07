/*
 * Error slot that builds a red ColorPainter but emits no UI of its own.
 */
package app.imagerepo

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter

internal val ErrorPainterLambda: @Composable BoxScope.(Throwable) -> Unit = {
    ColorPainter(color = Color.Red)
}
