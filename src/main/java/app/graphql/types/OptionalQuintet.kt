/*
 * Bundles five Apollo Optional values and treats them as a value. Equality compares the components
 * in declaration order, hashCode folds them with the multiplier 31, and toString puts a run-time
 * label before each component.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional
import com.unity3d.player.UnityPlayerActivity

/**
 * A quintet of [Optional] components.
 */
public class OptionalQuintet(
  /**
   * The first component.
   */
  public val firstArg: Optional<*>,
  /**
   * The second component.
   */
  public val secondArg: Optional<*>,
  /**
   * The third component.
   */
  public val thirdArg: Optional<*>,
  /**
   * The fourth component.
   */
  public val fourthArg: Optional<*>,
  /**
   * The fifth component.
   */
  public val fifthArg: Optional<*>,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is OptionalQuintet) {
      return false
    }

    // The check stops at the first component that differs, so later components are compared only
    // when every earlier one is equal.
    if (firstArg != other.firstArg) {
      return false
    }

    if (secondArg != other.secondArg) {
      return false
    }

    if (thirdArg != other.thirdArg) {
      return false
    }

    if (fourthArg != other.fourthArg) {
      return false
    }

    if (fifthArg != other.fifthArg) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    var result = 0
    // For component hashes 1, 2, 3, 4 and 5, the steps give 1, 33, 1026, 31810 and 986115. Large
    // hashes wrap silently on Int overflow.
    result = result * 31 + firstArg.hashCode()
    result = result * 31 + secondArg.hashCode()
    result = result * 31 + thirdArg.hashCode()
    result = result * 31 + fourthArg.hashCode()
    result = result * 31 + fifthArg.hashCode()
    return result
  }

  override fun toString(): String {
    // Each label string is produced by UnityPlayerActivity.adjustValue from its argument.
    // Components are appended in declaration order after their labels, and the text ends with a
    // closing parenthesis.
    val sb = StringBuilder(UnityPlayerActivity.adjustValue("3E19030E1A220615130C1901081A080216220F1708230F12022C1C1E0519490D00170410071C0415070414270B3D150E15070E0958"))
    sb.append(firstArg).append(UnityPlayerActivity.adjustValue("425000001635081113022308021A08080B0153"))
    sb.append(secondArg).append(UnityPlayerActivity.adjustValue("42501B080B16170A001A2704051A092E0B3001081E0901151458"))
    sb.append(thirdArg).append(UnityPlayerActivity.adjustValue("42500E0000321215020102192701130400163C150B130B120F58"))
    sb.append(fourthArg).append(UnityPlayerActivity.adjustValue("42500E000029060B1602153D0D0F180E0B152D1C02140A260608171D4D"))
    sb.append(fifthArg).append(')')
    return sb.toString()
  }
}
