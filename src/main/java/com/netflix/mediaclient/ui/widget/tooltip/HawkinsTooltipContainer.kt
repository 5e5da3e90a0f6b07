/*
 * Draws a tooltip as a rounded card with a triangular tip that points at its anchor.
 * HawkinsTooltipContainer works out size bounds from the style's position and then paints the card
 * background with the shape that createTipShape returns. That shape is a GenericShape whose
 * builder calls drawTipPath with the laid-out size and layout direction. drawTipPath adds a
 * triangle just outside one edge, centred at the fraction tipPositionAlongAxis of that edge.
 */
package com.netflix.mediaclient.ui.widget.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.max

/**
 * maxTooltipWidth and maxTooltipHeight are pixel counts that are converted to Dp; null leaves that
 * bound unconstrained. tipPositionAlongAxis is a fraction of the edge, where 0.5 centres the tip.
 */
@Composable
fun HawkinsTooltipContainer(
    style: HawkinsTooltip.Style,
    modifier: Modifier = Modifier,
    maxTooltipWidth: Int? = null,
    maxTooltipHeight: Int? = null,
    tipPositionAlongAxis: Float = 0.5f,
    alpha: Float = 1f,
    content: @Composable BoxScope.() -> Unit,
) {
    val density = LocalDensity.current
    // The container must be large enough along the tip's axis to hold the tip and both rounded corners.
    val (minWidth, minHeight, maxWidth, maxHeight) = when (style.position) {
        HawkinsTooltip.Position.Bottom, HawkinsTooltip.Position.Top,
        HawkinsTooltip.Position.TopEnd, HawkinsTooltip.Position.TopStart,
        HawkinsTooltip.Position.BottomEnd, HawkinsTooltip.Position.BottomStart,
        -> {
            // For example, a cornerRadius of 8dp with a 12dp tip gives a minimum width of 8*2+12 =
            // 28dp. Height is left at Dp.Unspecified, which places no limit.
            val tipLength = max(style.tipWidth, style.tipHeight)
            listOf(
                style.cornerRadius * 2 + tipLength,
                Dp.Unspecified,
                maxTooltipWidth?.let { with(density) { it.toDp() } } ?: Dp.Unspecified,
                maxTooltipHeight?.let { with(density) { it.toDp() } } ?: Dp.Unspecified,
            )
        }
        // Start and End tips sit on a vertical edge, so the same minimum applies to height instead
        // of width.
        HawkinsTooltip.Position.Start, HawkinsTooltip.Position.End -> {
            val tipLength = max(style.tipWidth, style.tipHeight)
            listOf(
                Dp.Unspecified,
                style.cornerRadius * 2 + tipLength,
                maxTooltipWidth?.let { with(density) { it.toDp() } } ?: Dp.Unspecified,
                maxTooltipHeight?.let { with(density) { it.toDp() } } ?: Dp.Unspecified,
            )
        }
    }
    // sizeIn comes before padding, so the margins lie inside the size bounds. The background comes
    // after padding, so the tip shape is sized to the area inside the margins, and a tip drawn
    // past its edge falls in the margin.
    Card(
        modifier = modifier
            .sizeIn(
                minWidth = minWidth,
                minHeight = minHeight,
                maxWidth = maxWidth,
                maxHeight = maxHeight,
            )
            .padding(
                start = style.tooltipStartMargin,
                top = style.tooltipTopMargin,
                end = style.tooltipEndMargin,
                bottom = style.tooltipBottomMargin,
            )
            .background(
                color = style.color.copy(alpha = alpha),
                shape = createTipShape(
                    style = style,
                    tipPositionAlongAxis = tipPositionAlongAxis,
                    density = LocalDensity.current,
                ),
            )
            .alpha(alpha = alpha),
        shape = RoundedCornerShape(style.cornerRadius),
        colors = CardDefaults.cardColors(containerColor = style.color),
    ) {
        // The content padding is applied inside the card, separately from the outer margins.
        Box(
            modifier = Modifier.padding(
                horizontal = style.contentHorizontalPadding,
                vertical = style.contentVerticalPadding,
            ),
            content = content,
        )
    }
}

/**
 * The shape is rebuilt on every recomposition from the given style, fraction and density. Size and
 * layout direction reach it only when the shape is laid out.
 */
fun createTipShape(
    style: HawkinsTooltip.Style,
    tipPositionAlongAxis: Float,
    density: Density,
) = GenericShape { size: Size, layoutDirection: LayoutDirection ->
    drawTipPath(
        style = style,
        tipPositionAlongAxis = tipPositionAlongAxis,
        density = density,
        size = size,
        layoutDirection = layoutDirection,
    )
}

// Draws the triangular tip on the side of the tooltip that faces its anchor.
private fun Path.drawTipPath(
    style: HawkinsTooltip.Style,
    tipPositionAlongAxis: Float,
    density: Density,
    size: Size,
    layoutDirection: LayoutDirection,
) {
    // The Dp tip sizes are converted with the passed density, because the path works in pixels.
    val tipSize = Size(
        width = with(density) { style.tipWidth.toPx() },
        height = with(density) { style.tipHeight.toPx() },
    )
    when (style.position) {
        HawkinsTooltip.Position.Top, HawkinsTooltip.Position.TopStart, HawkinsTooltip.Position.TopEnd -> {
            // Tooltip sits above its anchor, so the tip points down from the bottom edge.
            val tipPositionOnWidth = size.width * tipPositionAlongAxis
            // The base runs from x - tipWidth to x + tipWidth, so it is twice tipWidth wide. For a
            // 200px edge, a 0.5 fraction and a 16px tipWidth, the points are (84, h), (100, h +
            // tipHeight) and (116, h).
            moveTo(
                x = tipPositionOnWidth - tipSize.width,
                y = size.height,
            )
            lineTo(
                x = tipPositionOnWidth,
                y = size.height + tipSize.height,
            )
            lineTo(
                x = tipPositionOnWidth + tipSize.width,
                y = size.height,
            )
        }
        HawkinsTooltip.Position.Bottom, HawkinsTooltip.Position.BottomStart, HawkinsTooltip.Position.BottomEnd -> {
            // In RTL the fraction is measured from the right edge, so 0.25 on a 200px width gives
            // x = 150 rather than 50.
            val tipPositionOnWidth = if (layoutDirection == LayoutDirection.Rtl) {
                (1f - tipPositionAlongAxis) * size.width
            } else {
                size.width * tipPositionAlongAxis
            }
            // y runs from 0 up to a negative value, so this tip points up above the top edge.
            moveTo(
                x = tipPositionOnWidth - tipSize.width,
                y = 0f,
            )
            lineTo(
                x = tipPositionOnWidth,
                y = 0f - tipSize.height,
            )
            lineTo(
                x = tipPositionOnWidth + tipSize.width,
                y = 0f,
            )
        }
        HawkinsTooltip.Position.End -> {
            // Here the fraction runs along the height, so 0.25 on an 80px height gives y = 20.
            // tipWidth is the half-base along y, and tipHeight is how far the tip sticks out along
            // x.
            val tipPositionOnHeight = tipPositionAlongAxis * size.height
            // In LTR the tip sticks out to the left of x = 0. In RTL it sticks out to the right of
            // size.width.
            if (layoutDirection == LayoutDirection.Ltr) {
                moveTo(
                    x = 0f,
                    y = tipPositionOnHeight - tipSize.width,
                )
                lineTo(
                    x = 0f - tipSize.height,
                    y = tipPositionOnHeight,
                )
                lineTo(
                    x = 0f,
                    y = tipPositionOnHeight + tipSize.width,
                )
            } else {
                moveTo(
                    x = size.width,
                    y = tipPositionOnHeight - tipSize.width,
                )
                lineTo(
                    x = size.width + tipSize.height,
                    y = tipPositionOnHeight,
                )
                lineTo(
                    x = size.width,
                    y = tipPositionOnHeight + tipSize.width,
                )
            }
        }
        HawkinsTooltip.Position.Start -> {
            val tipPositionOnHeight = tipPositionAlongAxis * size.height
            // This mirrors the End case: in LTR the tip sticks out past the right edge.
            if (layoutDirection == LayoutDirection.Ltr) {
                moveTo(
                    x = size.width,
                    y = tipPositionOnHeight - tipSize.width,
                )
                lineTo(
                    x = size.width + tipSize.height,
                    y = tipPositionOnHeight,
                )
                lineTo(
                    x = size.width,
                    y = tipPositionOnHeight + tipSize.width,
                )
            } else {
                // In RTL a Start tooltip gets its tip on the left edge, pointing toward negative
                // x.
                moveTo(
                    x = 0f,
                    y = tipPositionOnHeight - tipSize.width,
                )
                lineTo(
                    x = 0f - tipSize.height,
                    y = tipPositionOnHeight,
                )
                lineTo(
                    x = 0f,
                    y = tipPositionOnHeight + tipSize.width,
                )
            }
        }
    }
}
