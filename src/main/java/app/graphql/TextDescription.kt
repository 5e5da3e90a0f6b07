/*
 * Wraps one optional description string with value equality, a hash and a labelled string form.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

class TextDescription(
  val description: String?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TextDescription) return false
    if (description != other.description) return false

    return true
  }

  /**
   * A null description hashes to 0, which matches equals, since equals treats two nulls as equal.
   */
  override fun hashCode(): Int = description.hashCode()

  override fun toString(): String = UnityPlayerActivity.adjustValue("211E23263E31150A151C151E12313706091B0A111908010F221700010245050B1204171B1E04040E005C") + description + ')'
}
