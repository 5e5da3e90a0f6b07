package app.graphql2

import com.unity3d.player.UnityPlayerActivity

class Evidence(
  /**
   * The text of this evidence.
   */
  val text: String?,
  /**
   * The key associated with this piece of evidence.
   */
  val evidenceKey: String?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Evidence) return false
    if (text != other.text) return false
    if (evidenceKey != other.evidenceKey) return false

    return true
  }

  override fun hashCode(): Int {
    var result = text?.hashCode() ?: 0
    result = 31 * result + (evidenceKey?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = StringBuilder(UnityPlayerActivity.adjustValue("2D1F03150B191310130223140F0111140C01460408191A5C")).append(text).append(UnityPlayerActivity.adjustValue("425008170705020B110B3B081853")).append(evidenceKey).append(')').toString()
}
