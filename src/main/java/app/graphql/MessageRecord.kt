/*
 * Records a createdAt value of any type together with the sender's SocialProfile, and compares and
 * hashes both.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

class MessageRecord(
  val createdAt: Any,
  val sender: SocialProfile
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MessageRecord) return false
    // createdAt is typed Any, so this check depends on the equals of whatever object was stored
    // there.
    if (createdAt != other.createdAt) return false
    if (sender != other.sender) return false
    return true
  }

  override fun hashCode(): Int {
    var result = createdAt.hashCode()
    result = 31 * result + sender.hashCode()
    return result
  }

  override fun toString(): String = buildString {
    append(UnityPlayerActivity.adjustValue("280204040005140D1B1E2208020B08110016271E1B081A00130C1D00580E130B001300162F0450"))
    append(createdAt)
    append(UnityPlayerActivity.adjustValue("42501E04000502174F"))
    append(sender)
    append(')')
  }
}
