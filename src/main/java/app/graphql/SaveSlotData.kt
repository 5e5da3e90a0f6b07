/*
 * Holds the nullable save-progress result of a mutation response, with value equality, hashing and
 * printing.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
import com.unity3d.player.UnityPlayerActivity

public data class SaveSlotData(
  public val ngpProgress_saveSlot: SaveProgressResult?,
): Mutation.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SaveSlotData) return false
    // Two nulls are equal, and null differs from any result.
    return ngpProgress_saveSlot == other.ngpProgress_saveSlot
  }

  override fun hashCode(): Int {
    // A null result hashes to 0.
    return ngpProgress_saveSlot.hashCode()
  }

  override fun toString(): String = buildString {
    append(UnityPlayerActivity.adjustValue("2A111900460F0015221C1F0A130B12143A010F060832020E1358"))
    append(ngpProgress_saveSlot)
    append(')')
  }
}
