package app.sections

import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import fragments.SectionData
import app.graphql2.TitledFragment

object SectionDataFactory {
    @JvmStatic
    fun sectionsOf(
        data: TitledFragment,
    ): List<ServerElementSectionData> = buildSections(data, 0)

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
        val requestId = data.details.pageTracking?.requestId ?: ""
        val edges = data.owner?.edges ?: return emptyList()
        return edges.mapIndexedNotNull { cursorIdx, node ->
            val edge = node.pinotSectionEdge
            val section = edge.section?.sectionData ?: return@mapIndexedNotNull null
            val cursor = cursorIdx + cursorOffset
            val sectionId = edge.id
            val listCursor = edge.cursor

            // Paged section types carry the end cursor of their first page.
            fun endCursor(section: SectionData) : String?{
                return when (section.id){
                    "PinotGallerySection" -> {
                        section.stats?.data?.details?.pageInfo?.endCursor
                    }
                    "PinotCarouselSection" ->
                        section.metadata?.item?.details?.pageInfo?.endCursor
                    "PinotListSection" ->
                        section.cover?.entity?.connection?.pageInfo?.endCursor
                    else -> null
                }
            }
            when (section.id) {
                "PinotSingleItemSection" ->
                    ServerElementSectionData.SingleItemSectionData(
                        section,
                        requestId,
                        cursor,
                        listCursor,
                        section.badge?.key
                    )

                "PinotZeroItemsSection" ->
                    ServerElementSectionData.ZeroItemSectionData(
                        section,
                        requestId,
                        cursor,
                        listCursor,
                        section.badge?.key
                    )

                "PinotListSection" ->
                    ServerElementSectionData.ListItemSectionData(
                        section,
                        requestId,
                        cursor,
                        sectionId,
                        section.badge?.key,
                        endCursor(section)
                    )

                "PinotCarouselSection" ->
                    ServerElementSectionData.CarouselSectionData(
                        section,
                        requestId,
                        cursor,
                        sectionId,
                        section.badge?.key,
                        endCursor(section)
                    )

                "PinotGallerySection" ->
                    ServerElementSectionData.GalleryItemSectionData(
                        section,
                        requestId,
                        cursor,
                        sectionId,
                        section.badge?.key,
                        endCursor(section)
                    )

                else -> null
            }
        }
    }
}
