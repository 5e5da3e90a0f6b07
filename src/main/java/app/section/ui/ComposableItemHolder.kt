package app.section.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.support.ItemPlaceholder

/**
 * Lazy list item content that shows the item placeholder.
 */
val itemContent: @Composable LazyItemScope.() -> Unit = {
    ItemPlaceholder(0.dp, Modifier)
}
