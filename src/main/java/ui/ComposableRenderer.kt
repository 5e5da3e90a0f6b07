package ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.apollographql.apollo3.api.Fragment
import com.netflix.depp.api.RenderContext

/** Draws one type of server element ([U], whose data is [T]); [childRenderer] draws the elements it holds. */
interface ComposableRenderer<T : Fragment.Data, U : ServerElement> {
    @Composable
    fun render(childRenderer: ElementRenderer, rendererContext: RenderContext, element: U, modifier: Modifier)

    /** Adds the element to a lazy list: by default as one item. */
    fun render(
        elementRenderer: ElementRenderer,
        rendererContext: RenderContext,
        element: U,
        listScope: LazyListScope,
        modifier: Modifier,
    ): RenderMode = ServerElementRenderer.renderItem<T, U>(this, elementRenderer, rendererContext, element, listScope, modifier)
}
