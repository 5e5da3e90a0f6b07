/*
 * Pairs a variable name with a present optional value and gives the pair value semantics: equals
 * and hashCode both use both fields, and toString shows both.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional
import com.unity3d.player.UnityPlayerActivity
import app.sections.ToStringHelper

class QueryVariable(
  optionalValue: Optional.Present<Any?>,
  @JvmField val name: String
) {
  /**
   * The field has the wider Optional type, but the constructor accepts only a present value.
   */
  @JvmField
  val optionalValue: Optional<Any?> = optionalValue

  override fun equals(other: Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is QueryVariable) return false
    if (optionalValue != other.optionalValue) return false
    if (name != other.name) return false
    return true
  }

  override fun hashCode(): Int {
    var result = optionalValue.hashCode()
    result = 31 * result + name.hashCode()
    return result
  }

  override fun toString(): String {
    // The opening and separator text come from UnityPlayerActivity.adjustValue. The name and ')'
    // then go to ToStringHelper.appendAndBuild, whose result is returned.
    val builder = StringBuilder(UnityPlayerActivity.adjustValue("3E19030E1A260608171D23090A260E0A00200B0118041D15281506071F0312270F17100646000C060B220615130C1901081A0802164F"))
    builder.append(optionalValue).append(UnityPlayerActivity.adjustValue("42501D001A095A"))
    return ToStringHelper.appendAndBuild(builder, name, ')')
  }
}
