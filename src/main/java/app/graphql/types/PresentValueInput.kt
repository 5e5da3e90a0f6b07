/*
 * Wraps a single input value that must be Optional.Present at construction, with equals, hashCode
 * and toString all based on that value alone.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional
import app.sections.ToStringHelper
import com.unity3d.player.UnityPlayerActivity

class PresentValueInput(
  value: Optional.Present<*>
) {
  /**
   * Stored with the wider Optional<*> type, although the constructor accepts only Present values.
   */
  val value: Optional<*> = value

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PresentValueInput) return false

    if (value != other.value) return false

    return true
  }

  override fun hashCode(): Int {
    var result = value.hashCode()
    return result
  }

  override fun toString(): String {
    return ToStringHelper.appendAndBuild(
      StringBuilder(UnityPlayerActivity.adjustValue("3E19030E1A220615130C1901081A080216301B04190E0023061617271E1D141A4904041C261103050204260606071F031253")),
      value,
      ')'
    )
  }
}
