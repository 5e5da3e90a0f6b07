/*
 * Holds a nullable fullHandle; toString appends it to an adjustValue prefix, then ')'.
 */
package app.graphql2

import com.unity3d.player.UnityPlayerActivity

data class FullHandle2(
  val fullHandle: String?
) {
  override fun toString(): String =
    UnityPlayerActivity.adjustValue("2611030502044F0307021C250000050B004F") + fullHandle + ')'
}
