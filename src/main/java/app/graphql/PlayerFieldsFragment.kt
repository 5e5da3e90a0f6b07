/*
 * Wraps a __typename and a non-null playerFields value of type EntityFragment; equality and
 * hashing use both fields, in that order.
 */
package app.graphql

import app.graphql2.EntityFragment
import com.unity3d.player.UnityPlayerActivity

class PlayerFieldsFragment(
  val __typename: String,
  val playerFields: EntityFragment
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PlayerFieldsFragment) return false
    if (__typename != other.__typename) return false
    if (playerFields != other.playerFields) return false
    return true
  }

  override fun hashCode(): Int {
    // Starts from hash(__typename) and folds in playerFields with the factor 31, so two fragments
    // that are equal under equals always share a hash.
    var result = __typename.hashCode()
    result = 31 * result + playerFields.hashCode()
    return result
  }

  override fun toString(): String =
      UnityPlayerActivity.adjustValue("3E1C0C180B134F3A2D1A091D0400000A004F") +
          __typename +
          UnityPlayerActivity.adjustValue("42501D0D0F18021734071501051D5C") +
          playerFields +
          ")"
}
