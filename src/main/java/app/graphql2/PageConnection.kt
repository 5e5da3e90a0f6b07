/*
 * Holds one page of a connection: a total count, an optional list of edges and required cursor
 * paging info, with a toString built from adjustValue labels.
 */
package app.graphql2

import com.unity3d.player.UnityPlayerActivity.adjustValue

data class PageConnection(val totalCount: Int, val edges: List<PageEdge2>?, val pageInfo: CursorPageInfo) {
    override fun toString(): String =
        adjustValue("2B1E19081A0802165A1A1F1900022208101C1A4D") + totalCount +
            adjustValue("4250080509041458") + edges +
            adjustValue("42501D0009042E0B14014D") + pageInfo + ')'
}
