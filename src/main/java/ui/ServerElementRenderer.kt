/*
 * Adds a server-driven element to a lazy list: renderItem registers one lazy item whose content
 * calls the element's ComposableRenderer, passing along the child renderer, context and modifier.
 * That content runs later, when the list composes the item, not during renderItem.
 */
package ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import com.apollographql.apollo3.api.Fragment
import com.netflix.depp.api.RenderContext

class ServerElementRenderer {

    companion object{
    fun <T : Fragment.Data, U : ServerElement> renderItem(
            elementRenderer: ComposableRenderer<T, U>,
            renderer: ElementRenderer,
            rendererContext: RenderContext,
            serverElement: U,
            listScope: LazyListScope,
            modifier: Modifier = Modifier
        ): RenderResult {
            listScope.item(
                key = serverElement.hashCode(), // a lazy list's key must go in a Bundle: the element itself can't
                contentType = serverElement::class.simpleName
            ) {
                elementRenderer.render(
                    childRenderer = renderer,
                    rendererContext = rendererContext,
                    element = serverElement,
                    modifier = modifier,
                )
            }
            // Always returns the same StringDecoder object, a RenderResult built with 0.
            return StringDecoder
        }
    }
}
