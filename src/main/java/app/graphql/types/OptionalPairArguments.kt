/*
 * Value object holding two present Apollo optionals; equality compares both in order, and toString
 * renders each after its own fixed label, ending with ')'.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional
import com.unity3d.player.UnityPlayerActivity

class OptionalPairArguments(
  first: Optional.Present<*>,
  second: Optional.Present<*>,
) {
  /**
   * Both fields always hold Present values despite the wider Optional type.
   */
  val first: Optional<*> = first

  val second: Optional<*> = second

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OptionalPairArguments) return false
    if (first != other.first) return false
    if (second != other.second) return false
    return true
  }

  override fun hashCode(): Int {
    var result = first.hashCode()
    // The 31-multiplier combine makes the hash order-sensitive, matching equals, so swapping first
    // and second usually changes it.
    result = 31 * result + second.hashCode()
    return result
  }

  override fun toString(): String = OptionalStringAppender.appendOptionalChar(
      StringBuilder(UnityPlayerActivity.adjustValue("3E19030E1A220615130C1901081A080216210B131908010F3317170F04000400152504010B3903111B154F06131E110F080208130C171D32142400150E110B3A0208001A0C020B0653"))
          .append(first).append(UnityPlayerActivity.adjustValue("4250000016350811130235031507150E000153")), second, ')')
}
