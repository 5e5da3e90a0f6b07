/*
 * Value object around one present Apollo optional; equality and hashing delegate to it, and
 * toString appends it after a fixed prefix, then ')'.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional
import com.unity3d.player.UnityPlayerActivity

class OptionalArgumentTwo(
  value: Optional.Present<*>,
) {
  /**
   * Typed as Optional, yet it always holds a Present instance.
   */
  val value: Optional<*> = value

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OptionalArgumentTwo) return false
    if (value != other.value) return false
    return true
  }

  override fun hashCode(): Int {
    return value.hashCode()
  }

  override fun toString(): String = OptionalStringAppender.appendOptionalChar(
      StringBuilder(UnityPlayerActivity.adjustValue("3E19030E1A220615130C1901081A08021621071E0A0D0B2813001F3D150E15070E092C1C1E0519490C0014004F")),
      value, ')')
}
