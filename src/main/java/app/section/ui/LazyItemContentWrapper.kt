package app.section.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Wraps a @Composable lambda as lazy list item content.
 */
class LazyItemContentWrapper(private val content: @Composable () -> Unit) {
    
    /**
     * Renders the wrapped content.
     */
    @Composable
    fun LazyItemScope.RenderItem() {
        // The LazyItemScope receiver is not passed on, so content runs without it.
        content()
    }
}
