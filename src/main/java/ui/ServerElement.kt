package ui

import com.apollographql.apollo3.api.Fragment

/** An element of a server-driven (DEPP) page that the renderers draw: a page, one of its sections, or an entity. */
interface ServerElement {
    /** The element's fragment: the page's, the section's or the entity's. */
    val data: Fragment.Data
}
