/*
 * Holds the strings gamingWebSocketAccessToken and nonceB64, and compares, hashes and prints
 * instances by both.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

class SocketAuth(
  val gamingWebSocketAccessToken: String,
  val nonceB64: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SocketAuth) return false
    // Both strings must match; the token is checked first.
    if (gamingWebSocketAccessToken != other.gamingWebSocketAccessToken) return false
    if (nonceB64 != other.nonceB64) return false

    return true
  }

  override fun hashCode(): Int {
    var result = gamingWebSocketAccessToken.hashCode()
    // Order matters, so swapping the two values changes the hash: hashes 1 and 2 give 33, while 2
    // and 1 give 63.
    result = 31 * result + nonceB64.hashCode()
    return result
  }

  override fun toString(): String = UnityPlayerActivity.adjustValue("211E232807473460D8DEE8A62CFD27861FDCCE9B767E0D68E3C3603F3BD0F580205C4A5F3F25BAB3B9FF93F07A6CC93A614E591835B82697C43E151DC4DA9A47A5F96D90BE0CA80D") + gamingWebSocketAccessToken + UnityPlayerActivity.adjustValue("4229850A4C6DDE2FBB84B9") + nonceB64 + ')'
}
