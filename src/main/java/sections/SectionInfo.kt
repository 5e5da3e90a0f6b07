package sections

/** A section of entities that pages: its first page's end cursor, its edge and row on the page. */
interface SectionInfo : SectionMetadata, PagingSection {
  val endCursor: String?

  override fun pageCursor(): String? = endCursor

  override fun sectionId(): String = sectionEdgeId

  override fun sectionIndex(): Int = row
}
