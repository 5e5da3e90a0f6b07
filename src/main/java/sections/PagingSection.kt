package sections

/** A section whose entities come page by page (DiscoveryViewModel.fetchMoreGamesForSection). */
interface PagingSection {
  /** The cursor after the entities loaded so far, null at the end. */
  fun pageCursor(): String?

  /** The section's edge id, which the next page is asked by. */
  fun sectionId(): String

  /** The section's row on the page. */
  fun sectionIndex(): Int
}
