/*
 * Builds the draw step for a cached draw modifier: both brushes are made from the current size in
 * the cache block, then each draw paints the content and multiplies the two shades over it.
 */
package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Darkens the content toward its start and bottom edges with two multiplied gradients.
 */
internal object GameMotionBillboardLandscapeGameMotionBillboardLandscapeClosure1x3x1 : Function1<CacheDrawScope, DrawResult> {

    override fun invoke(scope: CacheDrawScope): DrawResult {
        val shade = Color(0xC8000000)
        val colors = listOf(shade, Color.Transparent)
        val width = scope.size.width
        val half = 2f
        // The shade sits at x = 0 and is fully clear from half the width on; for a width of 1000
        // it fades out by x = 500.
        val horizontalGradient = Brush.horizontalGradient(colors, 0f, width / half)
        // Runs upward, from the bottom edge to mid-height; for a height of 600 the shade is at y =
        // 600 and clear above y = 300.
        val verticalGradient = Brush.verticalGradient(
            listOf(shade, Color.Transparent),
            scope.size.height,
            scope.size.height / half
        )
        return scope.onDrawWithContent {
            // Content must be drawn first so that the multiply darkens it; where a brush is
            // transparent the content stays as drawn.
            drawContent()
            drawRect(horizontalGradient, blendMode = BlendMode.Multiply)
            drawRect(verticalGradient, blendMode = BlendMode.Multiply)
        }
    }
}
