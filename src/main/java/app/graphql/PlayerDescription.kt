/*
 * Describes a player by type name, id and an optional localized description, and uses all three
 * for equality, hashing and printing.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

public data class PlayerDescription(
  public val __typename: String,
  public val playerId: String,
  public val localizedDescription: ValueHolder?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PlayerDescription) return false
    if (__typename != other.__typename) return false
    if (playerId != other.playerId) return false
    // A missing description equals only another missing one.
    if (localizedDescription != other.localizedDescription) return false
    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + playerId.hashCode()
    // Null contributes 0. Example: with type name hash t, id hash p and no description, the result
    // is 31*(31*t+p).
    result = 31 * result + (localizedDescription?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = buildString {
    append(UnityPlayerActivity.adjustValue("211E23263E310B040B0B02210E010A1215371C020213463E38110B1E15030003045A"))
    append(__typename)
    append(UnityPlayerActivity.adjustValue("42501D0D0F1802173B0A4D"))
    append(playerId)
    append(UnityPlayerActivity.adjustValue("4250010E0D000B0C080B1429041D02150C021A19020F53"))
    append(localizedDescription)
    append(')')
  }
}
