/*
 * Builds the brush once from the measured height, then draws the content with the shade multiplied
 * over it.
 */
package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Fades the lower half of the content to black with a multiplied gradient.
 */
internal object GameMotionBillboardPortraitGameMotionBillboardPortraitClosure1x3x1 : Function1<CacheDrawScope, DrawResult> {

    override fun invoke(scope: CacheDrawScope): DrawResult {
        // Clear from mid-height down to black at the bottom edge; for a height of 800, rows above
        // y = 400 are unchanged and the bottom row turns black.
        val verticalGradient = Brush.verticalGradient(
            listOf(Color.Transparent, Color.Black),
            scope.size.height / 2,
            scope.size.height
        )
        return scope.onDrawWithContent {
            drawContent()
            drawRect(verticalGradient, blendMode = BlendMode.Multiply)
        }
    }
}
