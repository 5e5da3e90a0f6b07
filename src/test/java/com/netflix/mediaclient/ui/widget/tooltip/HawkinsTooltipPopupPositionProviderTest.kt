package com.netflix.mediaclient.ui.widget.tooltip

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import com.netflix.hawkins.consumer.tokens.Theme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HawkinsTooltipPopupPositionProviderTest {
    private fun place(position: HawkinsTooltip.Position, anchor: IntRect): Pair<IntOffset, HawkinsTooltipPopupPositionProvider.MetaData?> {
        var reported: HawkinsTooltipPopupPositionProvider.MetaData? = null
        // Tip 8dp long and 4dp away from the anchor: 12px at density 1.
        val style = HawkinsTooltip.Style(Theme.Dark, position = position)
        val provider = HawkinsTooltipPopupPositionProvider(Density(1f), LayoutDirection.Ltr, style) { reported = it }
        return provider.calculatePosition(anchor, IntSize(1000, 1000), LayoutDirection.Ltr, IntSize(200, 50)) to reported
    }

    @Test
    fun topCentresAboveTheAnchorAndAimsTheTipAtIt() {
        val (offset, meta) = place(HawkinsTooltip.Position.Top, IntRect(100, 300, 200, 340))
        assertEquals(IntOffset(50, 238), offset)
        assertEquals(HawkinsTooltipPopupPositionProvider.MetaData(1000, 288, 0.5f), meta)
    }

    @Test
    fun bottomStaysInTheWindowAndMovesTheTipToTheAnchor() {
        val (offset, meta) = place(HawkinsTooltip.Position.Bottom, IntRect(0, 300, 20, 340))
        assertEquals(IntOffset(0, 352), offset)
        assertEquals(HawkinsTooltipPopupPositionProvider.MetaData(1000, 648, 0.05f), meta)
    }
}
