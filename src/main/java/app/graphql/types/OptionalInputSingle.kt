/*
 * Wraps one Optional of nullable QueryVariables with value-based equality. Its hash is the wrapped
 * Optional's hash, so equal instances hash alike.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional
import com.unity3d.player.UnityPlayerActivity

public class OptionalInputSingle(
  @JvmField
  public val arg: Optional<QueryVariables?>
) {
  /**
   * Identity shortcut first, then a type check, then delegation to the Optional's equals.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OptionalInputSingle) return false
    if (arg != other.arg) return false
    return true
  }

  public override fun hashCode(): Int = arg.hashCode()

  /**
   * Label text from adjustValue, then the argument, then ')'.
   */
  public override fun toString(): String = buildString {
    append(UnityPlayerActivity.adjustValue("20373D320A0A240A1C08190A310F13060801461103051C0E0E01220F020C0C1D5C"))
    append(arg)
    append(')')
  }
}
