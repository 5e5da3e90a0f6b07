/*
 * Draws a tooltip bubble: a rounded rectangle in the theme's tooltip surface colour, with a small
 * triangular notch on one side and padded, centred text inside. HawkinsTooltip uses notchShape for
 * both the shadow and the background, so both follow the same outline. notchShape hands off to
 * drawNotchPath, which receives the measured size and layout direction each time Compose asks for
 * the outline. The density comes from the composition. Start and End placements are mirrored for
 * right-to-left layouts, so the notch follows reading direction rather than fixed screen sides.
 */
package com.netflix.mediaclient.ui.widget.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token

import app.tokens.TypographyToken
import app.tokens.ColorTokens
import app.tokens.ThemeLocals

import hawkins.text.HawkinsText

/**
 * Shows text inside a notched bubble. heavyText only switches the typography token. theme defaults
 * to the ambient one from ThemeLocals but can be overridden, and it is used for both the surface
 * colour and the text colour.
 */
@Composable
public fun HawkinsTooltip(
    text: String,
    notchPlacement: HawkinsTooltipNotchPlacement,
    modifier: Modifier = Modifier,
    heavyText: Boolean,
    theme: Theme = ThemeLocals.LocalTheme.current,
) {
    // Read here because the GenericShape builder only receives size and layout direction, so the
    // dp constants in drawNotchPath must be converted with this captured density.
    val density: Density = LocalDensity.current
    val elevation: Dp = 8.dp

    // The shadow and the background each get their own notchShape instance with identical
    // geometry. clip = false keeps the shadow layer from clipping drawing to that outline. The
    // shadow's ambient colour is resolved without the theme, while the surface colour depends on
    // it.
    Box(
        modifier =
            modifier
                .shadow(elevation, notchShape(notchPlacement, density), clip = false, ambientColor = ColorTokens.resolve(Token.Color.BlackT20))
                .background(color = ColorTokens.resolve(theme, Token.Color.TooltipSurface), shape = notchShape(notchPlacement, density)),
        contentAlignment = Alignment.Center,
    ) {
        // Keeps 10dp above and below the text and 16dp on each side, between the text and the
        // bubble edge.
        Box(modifier = Modifier.padding(vertical = 10.dp, horizontal = 16.dp)) {
            // The foreground token is passed along with theme, leaving its colour resolution to
            // HawkinsText, whereas the surface colour above is resolved in this function.
            HawkinsText(
                text = text,
                typography = if (heavyText) TypographyToken.TooltipTextHeavy else TypographyToken.TooltipText,
                color = Token.Color.TooltipForeground,
                theme = theme,
            )
        }
    }
}

/**
 * Serves as half the notch's base width and as its full depth: 6dp gives a triangle 12dp wide and
 * 6dp deep.
 */
private val NOTCH_SIZE = 6.dp
private val CORNER_RADIUS = 4.dp

/**
 * Returns a GenericShape that will be used to draw the path of the tooltip.
 */
private fun notchShape(
        notchPlacement: HawkinsTooltipNotchPlacement,
        density: Density,
):GenericShape =  GenericShape { size, layoutDirection ->
    drawNotchPath(density, notchPlacement, size, layoutDirection) }

/**
 * Draws the notch shape path based on the specified placement onto the receiver [Path].
 *
 * @param size The [Size] of the shape.
 * @param layoutDirection The layout direction of the shape.
 */
private fun Path.drawNotchPath(
        density: Density,
        notchPlacement: HawkinsTooltipNotchPlacement,
        size: Size,
        layoutDirection: LayoutDirection,
) {
// Width and height are equal. Width is measured along the edge as half the base, and height is how
// far the tip sticks out. At density 2 both are 12px.
val notchSize = Size(density.run {NOTCH_SIZE.toPx()},density.run {NOTCH_SIZE.toPx()})
val width = size.width
val height = size.height
// x1, x2, x3 and y1, y2, y3 are the coordinates of the notch triangle
// based on the notchPlacement parameter.
val x1TopStart = if (layoutDirection == LayoutDirection.Ltr) width * 0.12f else width * 0.88f
// x1 sits at 12% and x3 at 88% of the width, and the two swap in RTL so Start and End stay on the
// reading-direction side. For example, width 200px gives x1 = 24 and x3 = 176 in LTR, and the
// reverse in RTL.
val x2Top = width * 0.5f
val x3TopEnd = if (layoutDirection == LayoutDirection.Ltr) width * 0.88f else width * 0.12f
// For top placements the tip y lies above the shape's top edge, outside the 0..height range the
// shape is given.
val y1TopStart = -notchSize.height
val y2Top = -notchSize.height
val y3TopEnd = -notchSize.height
// This is the bottom edge of the rectangle. Bottom notch tips sit one notch height below it.
val y1Bottom = height

    // Every branch adds the same rounded rectangle covering the full size, then a three-point open
    // triangle. Filling closes each triangle back along its base, which lies on the rectangle
    // edge, so the notch joins the body.
    when (notchPlacement) {
        HawkinsTooltipNotchPlacement.TopCenter -> {
            addRoundRect(
                    RoundRect(
                            left = 0f,
                            top = 0f,
                            right = width,
                            bottom = height,
                            radiusX = density.run {CORNER_RADIUS.toPx()},
                            radiusY = density.run {CORNER_RADIUS.toPx()},
                    )
            )
            // The base starts on the top edge (y = 0), rises to the tip at the centre and comes
            // back down. With width 200px and notch 12px the points are (88,0), (100,-12),
            // (112,0).
            moveTo(x2Top - notchSize.width, y2Top + notchSize.height)
            lineTo(x2Top, y2Top)
            lineTo(x2Top + notchSize.width, y2Top + notchSize.height)
        }

        HawkinsTooltipNotchPlacement.TopStart -> {
            addRoundRect(
                    RoundRect(
                            left = 0f,
                            top = 0f,
                            right = width,
                            bottom = height,
                            radiusX = density.run {CORNER_RADIUS.toPx()},
                            radiusY = density.run {CORNER_RADIUS.toPx()},
                    )
            )
            // The same triangle, centred on x1 instead. With width 200px in LTR and notch 12px:
            // (12,0), (24,-12), (36,0).
            moveTo(x1TopStart - notchSize.width, y1TopStart + notchSize.height)
            lineTo(x1TopStart, y1TopStart)
            lineTo(x1TopStart + notchSize.width, y1TopStart + notchSize.height)
        }

        HawkinsTooltipNotchPlacement.TopEnd -> {
            addRoundRect(
                    RoundRect(
                            left = 0f,
                            top = 0f,
                            right = width,
                            bottom = height,
                            radiusX = density.run {CORNER_RADIUS.toPx()},
                            radiusY = density.run {CORNER_RADIUS.toPx()},
                    )
            )
            // Centred on x3, which is near the right edge in LTR and near the left edge in RTL.
            moveTo(x3TopEnd - notchSize.width, y3TopEnd + notchSize.height)
            lineTo(x3TopEnd, y3TopEnd)
            lineTo(x3TopEnd + notchSize.width, y3TopEnd + notchSize.height)
        }

        HawkinsTooltipNotchPlacement.BottomCenter -> {
            val x2Bottom = width * 0.5f
            // The tip is below the bottom edge. y2Bottom - notchSize.height brings the base back
            // onto that edge, so the triangle points downward.
            val y2Bottom = height + notchSize.height
            addRoundRect(
                    RoundRect(
                            left = 0f,
                            top = 0f,
                            right = width,
                            bottom = height,
                            radiusX = density.run {CORNER_RADIUS.toPx()},
                            radiusY = density.run {CORNER_RADIUS.toPx()},
                    )
            )
            moveTo(x2Bottom - notchSize.width, y2Bottom - notchSize.height)
            lineTo(x2Bottom, y2Bottom)
            lineTo(x2Bottom + notchSize.width, y2Bottom - notchSize.height)
        }

        HawkinsTooltipNotchPlacement.BottomEnd -> {
            // Reuses the top x position, so BottomEnd lines up horizontally with TopEnd, including
            // its RTL mirroring.
            val x3Bottom = x3TopEnd
            val y3Bottom = y1Bottom + notchSize.height
            addRoundRect(
                    RoundRect(
                            left = 0f,
                            top = 0f,
                            right = width,
                            bottom = height,
                            radiusX = density.run {CORNER_RADIUS.toPx()},
                            radiusY = density.run {CORNER_RADIUS.toPx()},
                    )
            )
            moveTo(x3Bottom - notchSize.width, y3Bottom - notchSize.height)
            lineTo(x3Bottom, y3Bottom)
            lineTo(x3Bottom + notchSize.width, y3Bottom - notchSize.height)
        }

        HawkinsTooltipNotchPlacement.BottomStart -> {
            // Reuses x1TopStart, so BottomStart lines up with TopStart in both directions.
            val x1Bottom = x1TopStart
            val y1BottomTip = y1Bottom + notchSize.height
            addRoundRect(
                    RoundRect(
                            left = 0f,
                            top = 0f,
                            right = width,
                            bottom = height,
                            radiusX = density.run {CORNER_RADIUS.toPx()},
                            radiusY = density.run {CORNER_RADIUS.toPx()},
                    )
            )
            moveTo(x1Bottom - notchSize.width, y1BottomTip - notchSize.height)
            lineTo(x1Bottom, y1BottomTip)
            lineTo(x1Bottom + notchSize.width, y1BottomTip - notchSize.height)
        }

        // The End side is the right edge in LTR and the left edge in RTL. Here notchSize.width
        // spans vertically along the edge, and notchSize.height is how far the tip reaches
        // sideways.
        HawkinsTooltipNotchPlacement.EndCenter -> {
            val y2End = height * 0.5f
            if (layoutDirection == LayoutDirection.Ltr){
                val x2End = width
                addRoundRect(
                        RoundRect(
                                left = 0f,
                                top = 0f,
                                right = width,
                                bottom = height,
                                radiusX = density.run {CORNER_RADIUS.toPx()},
                                radiusY = density.run {CORNER_RADIUS.toPx()},
                        )
                )
                // With width 200px, height 100px and notch 12px, the points are (200,38),
                // (212,50), (200,62), so the tip extends past the shape's width.
                moveTo(x2End, y2End - notchSize.width)
                lineTo(x2End + notchSize.height, y2End)
                lineTo(x2End, y2End + notchSize.width)}
            else{
                addRoundRect(
                        RoundRect(
                                left = 0f,
                                top = 0f,
                                right = width,
                                bottom = height,
                                radiusX = density.run {CORNER_RADIUS.toPx()},
                                radiusY = density.run {CORNER_RADIUS.toPx()},
                        )
                )
                // The same notch mirrored onto the left edge, with its tip at x = -12 for a 12px
                // notch, outside the shape's 0..width range.
                moveTo(0f, y2End - notchSize.width)
                lineTo(-notchSize.height, y2End)
                lineTo(0f, y2End + notchSize.width)
            }
        }

        // The mirror image of EndCenter: the left edge in LTR and the right edge in RTL.
        HawkinsTooltipNotchPlacement.StartCenter -> {
            val y2Start = height * 0.5f
            if (layoutDirection == LayoutDirection.Ltr){
                addRoundRect(
                        RoundRect(
                                left = 0f,
                                top = 0f,
                                right = width,
                                bottom = height,
                                radiusX = density.run {CORNER_RADIUS.toPx()},
                                radiusY = density.run {CORNER_RADIUS.toPx()},
                        )
                )
                // Matches the RTL EndCenter points, with the base on x = 0 and the tip one notch
                // height to the left.
                moveTo(0f, y2Start - notchSize.width)
                lineTo(-notchSize.height, y2Start)
                lineTo(0f, y2Start + notchSize.width)}
            else{
                val x2Start = width
                addRoundRect(
                        RoundRect(
                                left = 0f,
                                top = 0f,
                                right = width,
                                bottom = height,
                                radiusX = density.run {CORNER_RADIUS.toPx()},
                                radiusY = density.run {CORNER_RADIUS.toPx()},
                        )
                )
                // In RTL the start notch sits on the right edge, with the same points EndCenter
                // produces in LTR.
                moveTo(x2Start, y2Start - notchSize.width)
                lineTo(x2Start + notchSize.height, y2Start)
                lineTo(x2Start, y2Start + notchSize.width)
            }
        }
    }
}
