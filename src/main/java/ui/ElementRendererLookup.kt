package ui

import com.apollographql.apollo3.api.Fragment

/** Finds the renderer of an element by its type, or null when none is registered. */
interface ElementRendererLookup {
    fun <T : Fragment.Data, U : ServerElement> findRenderer(element: ServerElement): ComposableRenderer<T, U>?
}
