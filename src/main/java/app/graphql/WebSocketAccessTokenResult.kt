/*
 * Holds the outcome of a web socket access token request as a __typename with a nullable
 * SocketAuth success branch and a nullable ReasonHolder2 failure branch, and gives value equality,
 * hashing and labelled printing over all three.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

public class WebSocketAccessTokenResult(
  public val __typename: String,
  public val success: SocketAuth?,
  public val failure: ReasonHolder2?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WebSocketAccessTokenResult) return false
    if (__typename != other.__typename) return false
    if (success != other.success) return false
    if (failure != other.failure) return false
    return true
  }

  /**
   * Null branches count as 0; with a typename hash of 3, no success and a failure hash of 7, the
   * result is (31 * 3 + 0) * 31 + 7 = 2890.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + (success?.hashCode() ?: 0)
    result = 31 * result + (failure?.hashCode() ?: 0)
    return result
  }

  /**
   * Each value follows its own adjustValue label, and a trailing ')' closes the text.
   */
  override fun toString(): String = StringBuilder(UnityPlayerActivity.adjustValue("20171D221C040611172911000800063000103D1F0E0A0B152606110B031E35010A020B5A312F19181E0409041F0B4D")).append(__typename).append(UnityPlayerActivity.adjustValue("4250020F20263726000B11190429000A0C1C092708033D0E040E171A310E020B1214311D051503321B020400011D4D")).append(success).append(UnityPlayerActivity.adjustValue("4250020F20263726000B11190429000A0C1C092708033D0E040E171A310E020B1214311D051503270F080B10000B4D")).append(failure).append(')').toString()
}
