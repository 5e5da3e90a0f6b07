// Stand-in for Netflix's DEPP library API (com.netflix.depp.api), which the first commit calls but does not hold:
// the host of a server-driven page, which the renderers read and tell of the user's events. Called members only.
package com.netflix.depp.api

/** The page host the renderers draw for. */
interface RenderContext {
    /** True when the host loads no further pages of a page or section. */
    val pagingDisabled: Boolean

    /** Hands an event of the drawn page to its host. */
    fun dispatch(event: UiEvent)
}
