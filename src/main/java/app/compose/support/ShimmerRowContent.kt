/*
 * Lays out a horizontally scrollable row in which the owner renders the same entity data six
 * times, all with one shared modifier.
 */
package app.compose.support

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.netflix.depp.impl.pinot.model.ServerElementEntityData

internal class ShimmerRowContent(
    val owner: ElementRenderer,
    val data: ServerElementEntityData,
    val modifier: Modifier
) {
    @Composable
    fun renderShimmerRow(columnScope: ColumnScope) {
        // rememberScrollState keeps the scroll offset across recompositions, so the row does not
        // jump back to its start when it redraws.
        Row(modifier = Modifier.horizontalScroll(rememberScrollState())) {
            // There is a 12 dp inset before the first copy, and the next five copies are each
            // preceded by 8 dp. That gives 12 + 5 × 8 = 52 dp of spacing in the row.
            Spacer(modifier = Modifier.width(12.dp))
            owner.renderItem(data, modifier)
            val itemSpacing = 8.dp
            Spacer(modifier = Modifier.width(itemSpacing))
            owner.renderItem(data, modifier)
            Spacer(modifier = Modifier.width(itemSpacing))
            owner.renderItem(data, modifier)
            Spacer(modifier = Modifier.width(itemSpacing))
            owner.renderItem(data, modifier)
            Spacer(modifier = Modifier.width(itemSpacing))
            owner.renderItem(data, modifier)
            Spacer(modifier = Modifier.width(itemSpacing))
            owner.renderItem(data, modifier)
        }
    }
}
