/*
 * Holds one non-null token string; toString wraps it in text from adjustValue.
 */
package app.graphql2

import com.unity3d.player.UnityPlayerActivity.adjustValue

data class TokenHolder(
  val token: String,
) {
  override fun toString(): String =
    adjustValue("211E3D08000E132B1318190A001A04330A3607031D0D0F183704150B310E15070E094D1B0A4D") + token + ")"
}
