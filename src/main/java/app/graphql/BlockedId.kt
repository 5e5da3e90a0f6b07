/*
 * Wraps one nullable id with value equality. Two instances holding null are equal and both hash to
 * 0, and toString prints the text null for them.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

class BlockedId(
    val blockedId: String?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BlockedId) return false
    if (blockedId != other.blockedId) return false
    return true
  }

  override fun hashCode(): Int{
    var result = blockedId?.hashCode() ?: 0
    return result
  }

  override fun toString(): String = UnityPlayerActivity.adjustValue("211E23263E310B040B0B023D13071706060B313109053E0D061C171C32010E0D0A3410110D151E1246030B0A11051509280A5C") +
      blockedId +
      ")"
}
