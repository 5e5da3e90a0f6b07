/*
 * Turns a GraphQL page of server-driven sections into typed ServerElementSectionData items.
 * sectionsOf starts positions at 0, and sectionsAt shifts them by a given offset. Both go through
 * buildSections, which walks the owner's edges and drops edges that have no section data or an
 * unrecognised section id. It chooses the data class from section.id. List, carousel and gallery
 * sections also receive an end cursor.
 */
package app.sections

import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import app.graphql2.CardFragmentData
import app.graphql2.TitledFragment

object SectionDataFactory {
    @JvmStatic
    fun sectionsOf(
        data: TitledFragment,
    ): List<ServerElementSectionData> = buildSections(data, 0)

    /**
     * cursorOffset is added to each edge index, so a later page can continue the positions of
     * earlier ones.
     */
    @JvmStatic
    fun sectionsAt(
        data: TitledFragment,
        cursorOffset: Int,
    ): List<ServerElementSectionData> =
        buildSections(data, cursorOffset)

    @JvmStatic
    fun buildSections(
        data: TitledFragment,
        cursorOffset: Int,
    ): List<ServerElementSectionData> {
        // A missing metadata name gives an empty request id instead of null, and a missing owner
        // or edge list gives no sections at all.
        val requestId = data.details.metadata?.name ?: ""
        val edges = data.owner?.edges ?: return emptyList()
        // The index counts every edge, dropped ones included, so positions can skip numbers. With
        // offset 10 and three edges where the middle one lacks section data, the cursors are 10
        // and 12.
        return edges.mapIndexedNotNull { cursorIdx, node ->
            val edge = node
            val section = edge.details?.pinotSectionData ?: return@mapIndexedNotNull null
            val cursor = cursorIdx + cursorOffset
            val sectionId = edge.title
            val listCursor = edge.slug

            // Paged section types carry the end cursor of their first page.
            fun endCursor(section: CardFragmentData) : String?{
                // Each paged type keeps its connection under a different field path. A missing
                // link anywhere on that path, or any other type, gives null.
                return when (section.id){
                    "PinotGallerySection" -> {
                        section.stats?.image?.pinotEntityConnection?.pageInfo?.endCursor
                    }
                    "PinotCarouselSection" ->
                        section.metadata?.item?.pinotEntityConnection?.pageInfo?.endCursor
                    "PinotListSection" ->
                        section.cover?.entity?.pinotEntityConnection?.pageInfo?.endCursor
                    else -> null
                }
            }
            // Single-item and zero-item sections take edge.slug as their list cursor. List,
            // carousel and gallery sections take edge.title plus the end cursor. Every type passes
            // the badge track id, which may be null. Unknown ids map to null, and
            // mapIndexedNotNull drops them.
            when (section.id) {
                "PinotSingleItemSection" ->
                    ServerElementSectionData.SingleItemSectionData(
                        section,
                        requestId,
                        cursor,
                        listCursor,
                        section.badge?.trackId
                    )

                "PinotZeroItemsSection" ->
                    ServerElementSectionData.ZeroItemSectionData(
                        section,
                        requestId,
                        cursor,
                        listCursor,
                        section.badge?.trackId
                    )

                "PinotListSection" ->
                    ServerElementSectionData.ListItemSectionData(
                        section,
                        requestId,
                        cursor,
                        sectionId,
                        section.badge?.trackId,
                        endCursor(section)
                    )

                "PinotCarouselSection" ->
                    ServerElementSectionData.CarouselSectionData(
                        section,
                        requestId,
                        cursor,
                        sectionId,
                        section.badge?.trackId,
                        endCursor(section)
                    )

                "PinotGallerySection" ->
                    ServerElementSectionData.GalleryItemSectionData(
                        section,
                        requestId,
                        cursor,
                        sectionId,
                        section.badge?.trackId,
                        endCursor(section)
                    )

                else -> null
            }
        }
    }
}
