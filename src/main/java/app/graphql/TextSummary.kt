/*
 * Holds a single nullable description and derives equality, hashing and toString from it alone.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

class TextSummary(
  val description: String?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TextSummary) return false
    if (description != other.description) return false

    return true
  }

  override fun hashCode(): Int = description.hashCode()

  /**
   * Prints the adjustValue label, then the description ("null" when absent), then ')'.
   */
  override fun toString(): String = UnityPlayerActivity.adjustValue("211E23263E310B040B0B0232330B120211221C150B041C1302013E0F1E0A140F060220001C1F1F490A0414060007001908010F5A") + description + ')'
}
