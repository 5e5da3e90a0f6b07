/*
 * Mutation result carrying the optional item returned for a slot deletion; two results are equal
 * exactly when those items are equal.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation
import com.unity3d.player.UnityPlayerActivity

class DeleteSlotData(
  val ngpProgress_deleteSlot: ItemFragment?,
) : Mutation.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeleteSlotData) return false
    if (ngpProgress_deleteSlot != other.ngpProgress_deleteSlot) return false
    return true
  }

  override fun hashCode(): Int = ngpProgress_deleteSlot.hashCode()

  /**
   * StringBuilder.append writes "null" when the item is absent, then ')' closes the text.
   */
  override fun toString(): String = StringBuilder(UnityPlayerActivity.adjustValue("2A111900460F0015221C1F0A130B12143A160B1C08150B320B0A0653")).append(ngpProgress_deleteSlot).append(')').toString()
}
