/*
 * Holds two Apollo Optional values and compares them field by field. The constructor accepts only
 * Optional.Absent for the first value but stores it as Optional<*>.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional
import com.unity3d.player.UnityPlayerActivity

/**
 * A pair of [Optional] components, the first of which is given as absent.
 */
public class OptionalPair(
  firstArg: Optional.Absent,
  /**
   * The second argument.
   */
  public val secondArg: Optional<*>,
) {
  /**
   * The first argument.
   */
  public val firstArg: Optional<*> = firstArg

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is OptionalPair) {
      return false
    }

    // Each component is compared with its own equals, so separately built pairs with equal
    // components are equal.
    if (firstArg != other.firstArg) {
      return false
    }

    if (secondArg != other.secondArg) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    var result = 0
    // Multiplying by 31 before each addition makes order matter, so swapping the components
    // usually changes the hash.
    result = result * 31 + firstArg.hashCode()
    result = result * 31 + secondArg.hashCode()
    return result
  }

  override fun toString(): String {
    // The label texts come from UnityPlayerActivity.adjustValue at run time; the output ends with
    // a closing parenthesis.
    val sb = StringBuilder(UnityPlayerActivity.adjustValue("20373D3102001E0000271E1D141A490E014F"))
    sb.append(firstArg).append(UnityPlayerActivity.adjustValue("4250050000050B004F"))
    sb.append(secondArg).append(')')
    return sb.toString()
  }
}
