package app.social.data

import com.netflix.games.social.db.FenbeNoEntry

class RelationshipResolver private constructor() {
  companion object {
    // Relationships at ordinal 3 or 4 mark the entry as new unless it was already seen
    fun resolve(existingEntry: FenbeNoEntry?, newRelationship: ConnectionType2) =
      if (existingEntry == null) { when (newRelationship.ordinal) {
        3, 4 -> ConnectionType.NEW
        else -> ConnectionType.NONE
      } } else when (newRelationship.ordinal) { 3, 4 -> if (existingEntry.connectionType == ConnectionType.SEEN) existingEntry.connectionType else ConnectionType.NEW

        else -> ConnectionType.NONE
      }
  }
}
