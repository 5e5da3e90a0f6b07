/*
 * Holds a non-null __typename and a KeyValueData snapshot, with equality and hashing over both
 * fields and a labelled text form.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity
import app.graphql2.KeyValueData

class PlayerSnapshotData(
  val __typename: String,
  val snapshotLite: KeyValueData
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is PlayerSnapshotData) return false

    if (__typename != other.__typename) return false
    if (snapshotLite != other.snapshotLite) return false
    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    // Both fields are non-null, so neither needs a null guard. A typename hash of 3 and a snapshot
    // hash of 4 give 31*3+4 = 97.
    result = 31 * result + snapshotLite.hashCode()
    return result
  }

  override fun toString(): String {
    return StringBuilder(UnityPlayerActivity.adjustValue("2D051F130B0F13361C0F001E090115564D2D310414110B0F06081753")).append(__typename).append(UnityPlayerActivity.adjustValue("42501E0F0F11140D1D1A3C04150B5C")).append(snapshotLite).append(')').toString()
  }

}
