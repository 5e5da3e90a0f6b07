/*
 * Wraps one string as a value object whose equality, hash and toString all derive from that
 * string.
 */
package app.graphql.types

import com.unity3d.player.UnityPlayerActivity
import app.sections.ToStringHelper

class StringArgument(
  val value: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StringArgument) return false
    if (value != other.value) return false
    return true
  }

  override fun hashCode(): Int {
    return value.hashCode()
  }

  /**
   * The text is a fixed prefix, then the raw value, then ')'.
   */
  override fun toString(): String = ToStringHelper.appendAndBuild(
      StringBuilder(UnityPlayerActivity.adjustValue("20373D271C08020B161D1804113132020B16271E1B081A00130C1D003903111B154F17170D1504170B132E014F")),
      value, ')')
}
