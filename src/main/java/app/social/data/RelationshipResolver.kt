package app.social.data

import com.netflix.games.social.db.FenbeNoEntry

/**
 * Only the companion functions are used, so no instance is ever created.
 */
class RelationshipResolver private constructor() {
  companion object {
    // Relationships at ordinal 3 or 4 mark the entry as new unless it was already seen
    fun resolve(existingEntry: FenbeNoEntry?, newRelationship: ConnectionType2) =
      if (existingEntry == null) { when (newRelationship.ordinal) {
        // A new entry with ordinal 3 or 4 always starts unseen; other relationships carry no
        // notification state.
        3, 4 -> unseen(newRelationship)
        else -> ConnectionType.NONE
      } } else when (newRelationship.ordinal) { 3, 4 -> if (existingEntry.notificationState == seen(newRelationship)) existingEntry.notificationState else unseen(newRelationship)

        else -> ConnectionType.NONE
      }

    // The new and seen states of an invitation received (ordinal 3) and of a friend (ordinal 4)
    private fun unseen(relationship: ConnectionType2) =
      if (relationship.ordinal == 3) ConnectionType.REQUEST_UNSEEN else ConnectionType.FRIEND_UNSEEN
    /**
     * On update only a matching seen state is kept; an unseen state, or a seen state for the other
     * relationship, becomes unseen.
     */
    private fun seen(relationship: ConnectionType2) =
      if (relationship.ordinal == 3) ConnectionType.REQUEST_SEEN else ConnectionType.FRIEND_SEEN
  }
}
