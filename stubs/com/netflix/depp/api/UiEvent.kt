// Stand-in for Netflix's DEPP library API (com.netflix.depp.api), which the first commit calls but does not hold:
// an event of a drawn server-driven element, handed to its RenderContext. Called members only.
package com.netflix.depp.api

import ui.ServerElement

class UiEvent(val element: ServerElement, val type: Type) {
    enum class Type {
        /** The list of [element] was scrolled to (near) its end: its host may load the next page. */
        ScrollToEnd,
    }

    override fun toString(): String = "UiEvent($type, $element)"
}
