/*
 * Pairs two Apollo Optional values whose constructor requires both to be Optional.Present. The
 * stored properties are typed as Optional<*>, so callers reading them get no static proof that the
 * values are present.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional
import com.unity3d.player.UnityPlayerActivity

/**
 * A pair of [Optional] components, both given as [Optional.Present].
 */
public class PresentOptionalPair(
  firstArg: Optional.Present<*>,
  secondArg: Optional.Present<*>,
) {
  /**
   * The first argument.
   */
  public val firstArg: Optional<*> = firstArg

  /**
   * The second argument.
   */
  public val secondArg: Optional<*> = secondArg

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    // This type check means a PresentOptionalPair never equals an OptionalPair, even when both
    // hold equal components.
    if (other !is PresentOptionalPair) {
      return false
    }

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
    // For component hashes 2 and 3, the result is (0*31+2)*31+3 = 65.
    result = result * 31 + firstArg.hashCode()
    result = result * 31 + secondArg.hashCode()
    return result
  }

  override fun toString(): String {
    // The prefix and separator strings come from UnityPlayerActivity.adjustValue at run time. The
    // first and second components follow them in order, and the text ends with a closing
    // parenthesis.
    val sb = StringBuilder(UnityPlayerActivity.adjustValue("3E19030E1A220615130C1901081A08021622021114260F0C02271B021C0F0E0F1303201C1A1919183A1302040603150315270F17100646120C120B5C"))
    sb.append(firstArg).append(UnityPlayerActivity.adjustValue("42500E001E00050C1E070404041D231E27071A04020F53"))
    sb.append(secondArg).append(')')
    return sb.toString()
  }
}
