/*
 * Value object around one present Apollo optional; equality and hashing delegate to that value,
 * and toString appends it to a fixed prefix before a closing parenthesis.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional
import com.unity3d.player.UnityPlayerActivity

class OptionalArgumentOne(
  value: Optional.Present<*>,
) {
  /**
   * Typed as Optional, yet it always holds a Present instance.
   */
  val value: Optional<*> = value

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OptionalArgumentOne) return false
    if (value != other.value) return false
    return true
  }

  override fun hashCode(): Int {
    return value.hashCode()
  }

  override fun toString(): String = OptionalStringAppender.appendOptionalChar(
      StringBuilder(UnityPlayerActivity.adjustValue("3E19030E1A220615130C1901081A080216210B131908010F2504010B3903111B154F06131E110F080208130C171D3214320B02130C1D00241F040F150A001C1A4D")),
      value, ')')
}
