/*
 * Wraps a single SlotSnapshot so it is compared, hashed and printed by that snapshot.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

public class SlotHolder(
  public val slot: SlotSnapshot,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SlotHolder) return false
    if (slot != other.slot) return false
    return true
  }

  override fun hashCode(): Int = slot.hashCode()

  override fun toString(): String = StringBuilder(UnityPlayerActivity.adjustValue("211E23263E31150A151C151E1231320613173D1C02153D140406171D034512020E1358")).append(slot).append(')').toString()
}
