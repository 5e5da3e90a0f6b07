/*
 * Holds a single non-null id string; toString wraps it between an adjustValue prefix and a closing
 * parenthesis.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

data class UserIdHolder(
    val id: kotlin.String
) {
  override fun toString(): kotlin.String = buildString {
    append(UnityPlayerActivity.adjustValue("2D051F130B0F13361C0F001E0901154F0C1653").toString())
    append(this@UserIdHolder.id)
    append(')')
  }
}
