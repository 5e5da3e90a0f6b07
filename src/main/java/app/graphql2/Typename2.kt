/*
 * Holds a non-null typename; toString places it between a prefix from
 * UnityPlayerActivity.adjustValue and ')'.
 */
package app.graphql2

import com.unity3d.player.UnityPlayerActivity

data class Typename2(
  val typename: String,
) {
  override fun toString(): String =
    UnityPlayerActivity.adjustValue("211E23263E32130406312319001A370609070B3E0215280E120B162B021F0E1C49383A061700080F0F0C0258") +
      typename + ')'
}
