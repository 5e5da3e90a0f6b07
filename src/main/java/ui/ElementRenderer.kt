package ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.depp.api.RenderContext
import com.netflix.depp.impl.pinot.model.ServerElementSectionData

/** Draws the elements of a server-driven (DEPP) page, each through the renderer registered for its type. */
interface ElementRenderer {
    /** Draws what follows a list's content (the next page's request when it is scrolled to its end). */
    @Composable
    fun renderListElement(context: RenderContext, listElement: ServerElement, listState: LazyListState)

    @Composable
    fun renderElement(rendererContext: RenderContext, element: ServerElement?)

    @Composable
    fun renderElementWithModifier(rendererContext: RenderContext, element: ServerElement?, modifier: Modifier)

    /** Adds a section's items to [listScope]. */
    fun renderSection(rendererContext: RenderContext, listScope: LazyListScope, data: ServerElementSectionData?): RenderMode
}
