/*
 * Holds a player entry made of a __typename, a non-null playerId and an optional
 * localizedDescription; all three fields take part in equality and hashing.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

class PlayerDescription2(
  val __typename: String,
  val playerId: String,
  val localizedDescription: StringValue?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PlayerDescription2) return false
    if (__typename != other.__typename) return false
    if (playerId != other.playerId) return false
    if (localizedDescription != other.localizedDescription) return false
    return true
  }

  override fun hashCode(): Int {
    // Worked example: with localizedDescription null, the hash is 31 * (31 * hash(__typename) +
    // hash(playerId)), and Int overflow wraps rather than failing.
    var result = __typename.hashCode()
    result = 31 * result + playerId.hashCode()
    result = 31 * result + (localizedDescription?.hashCode() ?: 0)
    return result
  }

  /**
   * Builds the text as a label, __typename, a label, playerId, a label, localizedDescription and a
   * closing parenthesis.
   */
  override fun toString(): String =
      UnityPlayerActivity.adjustValue("211E23263E310B040B0B02230E1A2708101C0A351F1301134F3A2D1A091D0400000A004F") +
          __typename +
          UnityPlayerActivity.adjustValue("42501D0D0F1802173B0A4D") +
          playerId +
          UnityPlayerActivity.adjustValue("4250010E0D000B0C080B1429041D02150C021A19020F53") +
          localizedDescription +
          ")"
}
