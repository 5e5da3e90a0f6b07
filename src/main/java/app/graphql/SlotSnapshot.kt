/*
 * Binds a slot's client id to the current snapshot data for it. Both fields are non-null and are
 * compared as a value.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

class SlotSnapshot(
  val slotClientId: String,
  val currentSnapshot: PlayerSnapshotData,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SlotSnapshot) return false
    if (slotClientId != other.slotClientId) return false
    if (currentSnapshot != other.currentSnapshot) return false
    return true
  }

  override fun hashCode(): Int {
    var result = slotClientId.hashCode()
    // The hash is 31 * slotClientId.hashCode() + currentSnapshot.hashCode(). It stays consistent
    // with equals as long as PlayerSnapshotData defines both methods consistently.
    result = 31 * result + currentSnapshot.hashCode()
    return result
  }

  override fun toString(): String = StringBuilder(UnityPlayerActivity.adjustValue("3D1C021546120B0A062D1C040400152E014F")).append(slotClientId).append(UnityPlayerActivity.adjustValue("42500E141C13020B063D1E0C111D0908114F")).append(currentSnapshot).append(')').toString()
}
