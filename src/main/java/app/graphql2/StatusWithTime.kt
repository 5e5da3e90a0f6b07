package app.graphql2

import com.unity3d.player.UnityPlayerActivity
import app.graphql.types.BlockedStatus

class StatusWithTime(
  val status: BlockedStatus,
  val createdAt: Any?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StatusWithTime) return false
    if (status !== other.status) return false
    if (createdAt != other.createdAt) return false
    return true
  }

  override fun hashCode(): Int {
    var result = status.hashCode()
    result = 31 * result + (createdAt?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      StringBuilder(UnityPlayerActivity.adjustValue("2C1C020205491411131A051E5C")).append(status)
          .append(UnityPlayerActivity.adjustValue("42500E130B001300162F0450")).append(createdAt).append(')').toString()
}
