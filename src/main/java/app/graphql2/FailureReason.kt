package app.graphql2

import com.unity3d.player.UnityPlayerActivity

class FailureReason(
  val reason: String?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FailureReason) return false
    if (reason != other.reason) return false

    return true
  }

  override fun hashCode(): Int = reason.hashCode()

  override fun toString(): String = StringBuilder(UnityPlayerActivity.adjustValue("211E2B040F151217172D1F030707061217131A19020F3B0F061313071C0C0302044F17170F03020F53")).append(reason).append(')').toString()
}
