/*
 * Holds three immutable Optional arguments with value-based equals, hashCode and toString. All
 * three methods read the fields in the same order, so adding a field means updating each of them.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional
import com.unity3d.player.UnityPlayerActivity

public class OptionalInputTriple(
  @JvmField
  public val firstArg: Optional<*>,
  @JvmField
  public val secondArg: Optional<*>,
  @JvmField
  public val thirdArg: Optional<*>
) {
  /**
   * Equal only if each field matches its counterpart; comparison stops at the first difference.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OptionalInputTriple) return false
    if (firstArg != other.firstArg) return false
    if (secondArg != other.secondArg) return false
    if (thirdArg != other.thirdArg) return false
    return true
  }

  public override fun hashCode(): Int {
    // With hashes 1, 2 and 3 this yields 1, then 33, then 1026; Int overflow wraps.
    var result = firstArg.hashCode()
    result = 31 * result + secondArg.hashCode()
    result = 31 * result + thirdArg.hashCode()
    return result
  }

  /**
   * Labels come from adjustValue, with each field's string form appended after its label.
   */
  public override fun toString(): String = buildString {
    append(UnityPlayerActivity.adjustValue("2F131C1407120E111B011E3F040D0017111106113F041D140B115A1A1F0604005C"))
    append(firstArg)
    append(UnityPlayerActivity.adjustValue("425008131C0E1558"))
    append(secondArg)
    append(UnityPlayerActivity.adjustValue("425009141C00130C1D003D1E5C"))
    append(thirdArg)
    append(')')
  }
}
