package com.netflix.mediaclient.ui.widget.tooltip

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Places the tooltip popup on the side of its anchor that [HawkinsTooltip.Style.position] names, its tip and
 * margin away, kept inside the window. Reports the room left on that side and where along the tooltip the
 * anchor's centre lies (the bias, from the start edge, 0..1), so the container can size itself and aim its tip.
 */
class HawkinsTooltipPopupPositionProvider(
    private val density: Density,
    private val layoutDirection: LayoutDirection,
    private val style: HawkinsTooltip.Style,
    private val positionProviderCallback: (MetaData) -> Unit,
) : PopupPositionProvider {

    data class MetaData(val availableWidth: Int, val availableHeight: Int, val bias: Float)

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val gap = with(density) { (style.tipHeight + style.tipMargin).roundToPx() }
        val rtl = layoutDirection == LayoutDirection.Rtl
        val width = popupContentSize.width
        val height = popupContentSize.height
        val position = style.position
        val x: Int
        val y: Int
        val availableWidth: Int
        val availableHeight: Int
        val bias: Float
        when (position) {
            HawkinsTooltip.Position.Start, HawkinsTooltip.Position.End -> {
                val onLeft = (position == HawkinsTooltip.Position.Start) != rtl
                x = if (onLeft) anchorBounds.left - gap - width else anchorBounds.right + gap
                y = (anchorBounds.center.y - height / 2).coerceIn(0, maxOf(0, windowSize.height - height))
                availableWidth = if (onLeft) anchorBounds.left - gap else windowSize.width - anchorBounds.right - gap
                availableHeight = windowSize.height
                bias = fraction(anchorBounds.center.y - y, height)
            }
            else -> {
                val above = position == HawkinsTooltip.Position.Top || position == HawkinsTooltip.Position.TopStart ||
                    position == HawkinsTooltip.Position.TopEnd
                val startAligned = if (rtl) anchorBounds.right - width else anchorBounds.left
                val endAligned = if (rtl) anchorBounds.left else anchorBounds.right - width
                val wanted = when (position) {
                    HawkinsTooltip.Position.TopStart, HawkinsTooltip.Position.BottomStart -> startAligned
                    HawkinsTooltip.Position.TopEnd, HawkinsTooltip.Position.BottomEnd -> endAligned
                    else -> anchorBounds.center.x - width / 2
                }
                x = wanted.coerceIn(0, maxOf(0, windowSize.width - width))
                y = if (above) anchorBounds.top - gap - height else anchorBounds.bottom + gap
                availableWidth = windowSize.width
                availableHeight = if (above) anchorBounds.top - gap else windowSize.height - anchorBounds.bottom - gap
                val fromStart = if (rtl) x + width - anchorBounds.center.x else anchorBounds.center.x - x
                bias = fraction(fromStart, width)
            }
        }
        positionProviderCallback(MetaData(availableWidth, availableHeight, bias))
        return IntOffset(x, y)
    }

    private fun fraction(offset: Int, length: Int): Float =
        if (length <= 0) 0.5f else (offset.toFloat() / length).coerceIn(0f, 1f)
}
