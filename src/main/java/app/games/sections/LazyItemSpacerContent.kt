/*
 * Composes one row item: a 110 dp wide GameTiles layout and, only for the item at index 2, a 20 dp
 * wide spacer after it.
 */
package app.games.sections

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object LazyItemSpacerContent {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        GameTiles.ConstraintLayoutContent(Modifier.width(110.dp))
        if (index == 2) {
            Spacer(Modifier.width(20.dp))
        }
    }
}
