/*
 * Pairs a required type name with an optional fragment part, compared, hashed and printed by
 * value.
 */
package app.graphql2

import com.apollographql.apollo3.api.Fragment
import com.unity3d.player.UnityPlayerActivity.adjustValue

data class WrapperFields(
    val typename: String,

    val fragment: ProfileSummary?,
): Fragment.Data {
  /**
   * Fixed labels surround the two values, closing with a parenthesis; a null fragment prints as
   * null.
   */
  override fun toString(): String = buildString {
    append(adjustValue("3E19030E1A23121106011E453E31151E15170011000453"))
    append(typename)
    append(adjustValue("42501D08000E132D13191B040F1D23121106011E50"))
    append(fragment)
    append(')')
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WrapperFields) return false

    if (this.typename != other.typename) return false
    if (this.fragment != other.fragment) return false

    return true
  }

  /**
   * A null fragment contributes 0, so the hash is then 31 times the typename hash.
   */
  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + (fragment?.hashCode() ?: 0)
    return result
  }
}
