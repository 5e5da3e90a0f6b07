/*
 * Maps an element to a renderer by the runtime class of its data. Each of three fragment types
 * selects a RendererRegistry entry, any other data yields null, and unchecked casts fit the result
 * to the caller's T and U.
 */
package app.compose.support

import app.graphql2.CardFragmentData
import app.graphql2.DetailFragment2
import app.graphql2.TitledFragment
import com.apollographql.apollo3.api.Fragment
import ui.ComposableRenderer
import ui.ElementRendererLookup
import ui.ServerElement

class PinotElementRendererLookup : ElementRendererLookup {

    @Suppress("UNCHECKED_CAST")
    override fun <T : Fragment.Data, U : ServerElement> findRenderer(element: ServerElement): ComposableRenderer<T, U>? {
        return when (element.data) {
            is TitledFragment -> RendererRegistry.panelRenderer.value as ComposableRenderer<T, U>?
            is CardFragmentData -> RendererRegistry.sectionRouter.value as ComposableRenderer<T, U>
            is DetailFragment2 -> RendererRegistry.cardRenderer.value as ComposableRenderer<T, U>
            else -> null
        }
    }

}
