package sections

import app.graphql2.CardFragmentData

/** Where a server-driven section stands on its page, and what its entities' tracking names. */
interface SectionMetadata {
  /** The section (the PinotSection fragment). */
  val data: CardFragmentData

  /** The page request that brought the section (the page's tracking requestId). */
  val requestId: String?

  /** The section's row on the page. */
  val row: Int

  /** The section's edge on the page (or its cursor, for sections that do not page). */
  val sectionEdgeId: String

  /** The section's tracking id (its logging data). */
  val trackingId: Int?
}
