/*
 * Value object around one present Apollo optional; equality and hashing delegate to it, and
 * toString appends it after a fixed prefix, then ')'.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional
import com.unity3d.player.UnityPlayerActivity

class OptionalArgumentThree(
  value: Optional.Present<*>,
) {
  /**
   * Typed as Optional, yet it always holds a Present instance.
   */
  val value: Optional<*> = value

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OptionalArgumentThree) return false
    if (value != other.value) return false
    return true
  }

  override fun hashCode(): Int {
    return value.hashCode()
  }

  override fun toString(): String = OptionalStringAppender.appendOptionalChar(
      StringBuilder(UnityPlayerActivity.adjustValue("3E19030E1A260608171D23090A3C041610171D0422111A08080B01271E1D141A491704150B330C110F030E091B1A19081253")),
      value, ')')
}
