package app.graphql2

import com.unity3d.player.UnityPlayerActivity

class VideoWrapper(
  val video: VideoCard?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VideoWrapper) return false
    if (video != other.video) return false

    return true
  }

  override fun hashCode(): Int = video.hashCode()

  override fun toString(): String = StringBuilder(UnityPlayerActivity.adjustValue("3C150E0E030C020B160B1439130F080B0000460604050B0E5A")).append(video).append(')').toString()
}
