/*
 * Holds one nullable description string; toString joins an adjustValue prefix, that value (null
 * prints as null) and a closing parenthesis.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

data class Description5(
    val description: kotlin.String?
) {
  override fun toString(): kotlin.String = buildString {
    append(UnityPlayerActivity.adjustValue("211E23263E310B040B0B0232320F170235000B1608131C04032913001718000904221700010245050B1204171B1E04040E005C").toString())
    append(this@Description5.description)
    append(')')
  }
}
