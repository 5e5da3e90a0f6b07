/*
 * Holds one optional video value. Equality depends on that value, and the hash is 0 when it is
 * null. toString wraps the value between an adjustValue prefix and a closing parenthesis, and a
 * null video prints as "null".
 */
package app.graphql2

import com.unity3d.player.UnityPlayerActivity

class VideoHolder(
  val video: TypedVideoId?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VideoHolder) return false
    var result = video == other.video
    return result 
  }

  override fun hashCode(): Int {
    var result = video?.hashCode() ?: 0
    return result 
  }

  override fun toString(): String {
    return StringBuilder(UnityPlayerActivity.adjustValue("3E02020C01370E011701581B080A040858")).append(video).append(')').toString()
  }
}
