package app.graphql2

import com.unity3d.player.UnityPlayerActivity

class VideoUrl(val url: String?) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VideoUrl) return false
    if (url != other.url) return false
    return true
  }

  override fun hashCode(): Int {
    var result = url?.hashCode() ?: 0
    return result
  }

  override fun toString(): String =
      StringBuilder(UnityPlayerActivity.adjustValue("271D0C060B4912171E53")).append(url).append(')').toString()
}
