/*
 * Ties a createdAt value to a PlayerFieldsFragment player, with equals, hashCode and toString over
 * both fields.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

class PlayerEvent(
  val createdAt: Any,
  val player: PlayerFieldsFragment
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PlayerEvent) return false
    if (createdAt != other.createdAt) return false
    if (player != other.player) return false
    return true
  }

  /**
   * createdAt is a non-null Any, so its hashCode is called directly. A hash of 3 with a player
   * hash of 0 gives 93.
   */
  override fun hashCode(): Int {
    var result = createdAt.hashCode()
    result = 31 * result + player.hashCode()
    return result
  }

  override fun toString(): String = buildString {
    append(UnityPlayerActivity.adjustValue("2C1C020205490417170F0408052F155A"))
    append(createdAt)
    append(UnityPlayerActivity.adjustValue("42501D0D0F1802174F"))
    append(player)
    append(')')
  }
}
