/*
 * Pairs a __typename with a non-null FragmentPayload snapshot. Equality requires both fields to
 * match. hashCode is 31 times the __typename hash plus the snapshot hash, so the typename's hash
 * weighs thirty-one times as much as the snapshot's.
 */
package app.graphql

import app.graphql2.FragmentPayload
import com.unity3d.player.UnityPlayerActivity

class SnapshotHolder3(
    val __typename: String,
    val snapshot: FragmentPayload
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SnapshotHolder3) return false
    if (__typename != other.__typename) return false
    if (snapshot != other.snapshot) return false
    return true
  }

  override fun hashCode(): Int{
    var result = __typename.hashCode()
    result = 31 * result + snapshot.hashCode()
    return result
  }

  override fun toString(): String = UnityPlayerActivity.adjustValue("2D051F130B0F13361C0F001E0901154F3A2D1A091D0400000A004F") +
      __typename + UnityPlayerActivity.adjustValue("42501E0F0F11140D1D1A4D") +
      snapshot +
      ")"
}
