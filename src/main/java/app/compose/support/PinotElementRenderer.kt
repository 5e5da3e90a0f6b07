/*
 * Renders server-driven elements by asking a lookup for a renderer that matches each element's
 * data, then handing the work to it with itself passed as the owner. Single elements go through
 * renderElementWithModifier, which draws nothing for a null or unmatched element. Sections are
 * added to a LazyListScope. A matched renderer returns the RenderMode; otherwise the element is
 * wrapped in a ListItemContent item that calls back into renderElement. List rendering only
 * installs a scroll-to-end effect.
 */
package app.compose.support

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.scroll.ScrollToEndEffect
import com.apollographql.apollo3.api.Fragment
import com.netflix.depp.api.RenderContext
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import ui.ElementRenderer
import ui.ElementRendererLookup
import ui.RenderMode
import ui.ServerElement
import ui.StringDecoder

class PinotElementRenderer(elementRendererLookup: PinotElementRendererLookup) : ElementRenderer {
    val lookup: ElementRendererLookup = elementRendererLookup

    @Composable
    override fun renderListElement(
        /*
         * render list content for given server element
         */
        context: RenderContext,
        listElement: ServerElement,
        listState: LazyListState
    ) {
        // The effect is keyed by the context, the element and the list state, and it is the only
        // thing this override puts on screen.
        ScrollToEndEffect(context, listElement, listState)
    }

    @Composable
    override fun renderElement(
        /*
         * render single element
         */
        rendererContext: RenderContext,
        element: ServerElement?) =
        renderElementWithModifier(rendererContext, element, Modifier)

    @Composable
    override fun renderElementWithModifier(
        /*
         * render single element with given modifier
         */
        rendererContext: RenderContext,
        element: ServerElement?,
        modifier: Modifier
    ) {
        if (element == null) return

        // The lookup chooses by the runtime type of element.data, and null means no known type
        // matched.
        val lazyElement = lookup.findRenderer<Fragment.Data, ServerElement>(element)
        if(lazyElement != null) {
            lazyElement?.render(this, rendererContext, element, modifier)
        } else {
            // ElementContent(rendererContext, element.data): app.ui.content.ElementContent stands nowhere
        }
    }

    override fun renderSection(
        rendererContext: RenderContext,
        listScope: LazyListScope,
        data: ServerElementSectionData?,
    ): RenderMode {
        // A null section adds no items to the list and still reports StringDecoder as its mode.
        if (data == null) return StringDecoder

        val elementRenderer = lookup.findRenderer<Fragment.Data, ServerElement>(data)
        return if (elementRenderer != null) {
            elementRenderer.render(
                elementRenderer =  this,
                rendererContext = rendererContext,
                element = data,
                listScope = listScope,
                modifier = Modifier)
        } else {
            // No renderer matched, so the element goes into one list item whose content renders it
            // through this class.
            val itemContent = ListItemContent(
                owner = this,
                rendererContext = rendererContext,
                element = data
            )
            // The fixed contentType groups every fallback item under one type, so Compose can
            // reuse their compositions among them.
            listScope.item(
                contentType = FRAGMENT_ROUTER_TYPE,
                content = { itemContent.renderItem(this) }
            )
            // The fallback path always reports StringDecoder, whatever the element holds.
            StringDecoder
        }
    }

    private companion object {
        private const val FRAGMENT_ROUTER_TYPE = "PinotFragmentRouter"
    }
}
