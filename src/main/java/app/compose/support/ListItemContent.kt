/*
 * Captures a renderer, its context and one element so that a lazy-list item can later draw that
 * element by calling back into the owner's renderElement.
 */
package app.compose.support

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.netflix.depp.api.RenderContext
import ui.ServerElement

internal class ListItemContent(
    val owner: PinotElementRenderer,
    val rendererContext: RenderContext,
    val element: ServerElement
    ) {
    @Composable
    fun renderItem(item: LazyItemScope) {
        owner.renderElement(rendererContext, element)
    }
}
