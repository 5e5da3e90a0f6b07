/*
 * Wraps a single nullable description, which toString writes between an adjustValue prefix and
 * ')', showing the text null when absent.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

data class LabelText(
    val description: kotlin.String?
) {
  override fun toString(): kotlin.String = buildString {
    append(UnityPlayerActivity.adjustValue("211E23263E27150C1700141E09071138371704150E15270F110C060F04040E002415171D1C5809041D02150C021A19020F53").toString())
    append(this@LabelText.description)
    append(')')
  }
}
