/*
 * Holds five Optional values and compares, hashes and prints them field by field, first through
 * fifth.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional
import com.unity3d.player.UnityPlayerActivity.adjustValue

class OptionalFiveInput(
  val first: Optional<Any?> = Optional.Absent,
  val second: Optional<Any?> = Optional.Absent,
  val third: Optional<Any?> = Optional.Absent,
  val fourth: Optional<Any?> = Optional.Absent,
  val fifth: Optional<Any?> = Optional.Absent
) {
  /**
   * Equal only when the other object is an OptionalFiveInput and all five options match in order.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OptionalFiveInput) return false
    if (first != other.first) return false
    if (second != other.second) return false
    if (third != other.third) return false
    if (fourth != other.fourth) return false
    if (fifth != other.fifth) return false
    return true
  }

  /**
   * Position affects the hash: with field hashes 1, 0, 0, 0, 0 the result is 31^4 = 923521.
   */
  override fun hashCode(): Int {
    var result = first.hashCode()
    result = 31 * result + second.hashCode()
    result = 31 * result + third.hashCode()
    result = 31 * result + fourth.hashCode()
    result = 31 * result + fifth.hashCode()
    return result
  }

  /**
   * Puts adjustValue labels between the five options and ends the string with ')'.
   */
  override fun toString(): String = StringBuilder(adjustValue("3E19030E1A220615130C1901081A08021630172308021A08080B3B0000181546110E0B1D1A330C13011414001E53"))
      .append(first).append(adjustValue("42501D08000E132213021C0813175C")).append(second)
      .append(adjustValue("42501D08000E13291B1D0450")).append(third)
      .append(adjustValue("42501D08000E13361B00170104271502084F")).append(fourth)
      .append(adjustValue("42501D08000E133F171C1F24150B0C1458")).append(fifth).append(')')
      .toString()
}
