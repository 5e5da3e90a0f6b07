/*
 * Wraps a single non-null ssoToken string; equality and hashCode follow the string's, and toString
 * includes the token value itself.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

class SsoToken(val ssoToken: String) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SsoToken) return false
    if (ssoToken != other.ssoToken) return false
    return true
  }

  override fun hashCode(): Int = ssoToken.hashCode()

  override fun toString(): String =
      UnityPlayerActivity.adjustValue("211E3E322135080E170022080F0B1602015A1D030235010A020B4F") +
          ssoToken +
          ")"
}
