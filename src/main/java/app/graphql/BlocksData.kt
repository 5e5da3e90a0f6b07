/*
 * Groups a list of player events under a string id, with value equality, hashing and printing over
 * both.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

public data class BlocksData(
  public val id: String,
  public val blocks: List<PlayerEvent>,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BlocksData) return false
    if (id != other.id) return false
    // List equality compares elements in order, so the same blocks in another order make the
    // objects unequal.
    if (blocks != other.blocks) return false
    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    // The list hash also depends on element order, which keeps it consistent with the equality
    // above.
    result = 31 * result + blocks.hashCode()
    return result
  }

  override fun toString(): String = buildString {
    append(UnityPlayerActivity.adjustValue("211E23263E221217000B1E193102001E00004619095C"))
    append(id)
    append(UnityPlayerActivity.adjustValue("42500F0D01020C164F"))
    append(blocks)
    append(')')
  }
}
