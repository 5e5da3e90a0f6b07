/*
 * Wraps one String value, deriving equality, hash and text form from that value alone.
 */
package app.graphql.types

import app.sections.ToStringHelper
import com.unity3d.player.UnityPlayerActivity

class StringValueInput(
  val value: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StringValueInput) return false

    if (value != other.value) return false

    return true
  }

  override fun hashCode(): Int {
    var result = value.hashCode()
    return result
  }

  /**
   * The text is a label from UnityPlayerActivity.adjustValue, then the value, then ')', joined by
   * ToStringHelper.appendAndBuild.
   */
  override fun toString(): String {
    return ToStringHelper.appendAndBuild(
      StringBuilder(UnityPlayerActivity.adjustValue("20373D271C08020B161D1804113133020F170D04240F1808130406071F0328001112115A1D1503050B132E014F")),
      value,
      ')'
    )
  }
}
