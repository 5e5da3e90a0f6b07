package app.graphql2

/**
 * A Pinot page's sections (PinotSectionConnection), as [PagedResultAdapter] reads it: the page's
 * section edges ([LabeledItemData]: id, cursor, node) and the cursors to page on.
 * The menu page's fragment ([MediaDetails.status]) and the section list page ([TitledFragment.owner]) read the same selection.
 */
data class Connection2(
    val totalCount: Int,
    val edges: List<LabeledItemData>?,
    val pageInfo: PageInfo2,
) {
    override fun toString(): String =
        "Sections(totalCount=" + totalCount + ", edges=" + edges + ", pageInfo=" + pageInfo + ')'
}
