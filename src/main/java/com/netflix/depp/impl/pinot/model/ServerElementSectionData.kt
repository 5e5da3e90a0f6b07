package com.netflix.depp.impl.pinot.model

import app.graphql2.CardFragmentData
import sections.SectionInfo
import sections.SectionMetadata
import ui.ServerElement

/** A server-driven section with its row, request and tracking metadata. */
interface ServerElementSectionData : ServerElement, SectionMetadata {

  /** Section fragment with a carousel item. */
  data class CarouselSectionData(
    override val data: CardFragmentData,
    override val requestId: String?,
    override val row: Int,
    override val sectionEdgeId: String,
    override val trackingId: Int?,
    override val endCursor: String? = null,
    val previousItems: List<ServerElementEntityData> = emptyList(),
  ) : ServerElementSectionData, SectionInfo {
    // Item positions keep counting on from the previous items.
    val entities =
      previousItems + // keep the previous items
        (data.metadata?.item?.pinotEntityConnection?.items ?: emptyList()).mapIndexedNotNull {
          // The index counts every edge, including those dropped because the node or entity is
          // null or createEntityData returns null for an unknown treatment, so positions can skip
          // numbers. Adding previousItems.size continues numbering after the items kept from
          // earlier pages. For example, with 3 previous items and new edges 0 to 2, the new items
          // get positions 3, 4 and 5; if edge 1 is dropped, the kept items are 3 and 5. With no
          // edges, entities is just previousItems.
          i,
          edgeData ->
          edgeData.node?.pinotUIEntity?.let { entity ->
            entity.createEntityData(this, previousItems.size + i)
          }
        }
  }

  /** Section fragment with a gallery item. */
  data class GalleryItemSectionData(
    override val data: CardFragmentData,
    override val requestId: String?,
    override val row: Int,
    override val sectionEdgeId: String,
    override val trackingId: Int?,
    override val endCursor: String? = null,
    val previousItems: List<ServerElementEntityData> = emptyList(),
  ) : ServerElementSectionData, SectionInfo {
    // Item positions keep counting on from the previous items.
    val entities =
      previousItems + // keep the previous items
        (data.stats?.image?.pinotEntityConnection?.items ?: emptyList()).mapIndexedNotNull { i,
          edgeData ->
          edgeData.node?.pinotUIEntity?.let { entity ->
            entity.createEntityData(this, previousItems.size + i)
          }
        }
  }

  /** Section fragment with a list item. */
  data class ListItemSectionData(
    override val data: CardFragmentData,
    override val requestId: String?,
    override val row: Int,
    override val sectionEdgeId: String,
    override val trackingId: Int?,
    override val endCursor: String? = null,
    val previousItems: List<ServerElementEntityData> = emptyList(),
  ) : ServerElementSectionData, SectionInfo {
    // Item positions keep counting on from the previous items.
    val entities =
      previousItems + // keep the previous items
        (data.cover?.entity?.pinotEntityConnection?.items ?: emptyList()).mapIndexedNotNull { i, edgeData ->
          edgeData.node?.pinotUIEntity?.let { entity ->
            entity.createEntityData(this, previousItems.size + i)
          }
        }
  }

  /** Section fragment with a single item. */
  data class SingleItemSectionData(
    override val data: CardFragmentData,
    override val requestId: String?,
    override val row: Int,
    override val sectionEdgeId: String,
    override val trackingId: Int?,
  ) : ServerElementSectionData

  /** Section fragment without any item. */
  data class ZeroItemSectionData(
    override val data: CardFragmentData,
    override val requestId: String?,
    override val row: Int,
    override val sectionEdgeId: String,
    override val trackingId: Int?,
  ) : ServerElementSectionData
}
