/*
 * Wraps a present optional String in a data class whose toString prints a prefix from
 * UnityPlayerActivity.adjustValue, then the wrapped value, then a closing parenthesis.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional
import com.unity3d.player.UnityPlayerActivity

public data class OptionalInput(
  public val presentValue: Optional.Present<String>,
) {
  public override fun toString(): String = StringBuilder(UnityPlayerActivity.adjustValue("3E19030E1A220615130C1901081A080216211A1103050F130336170D04040E00351500131A1D080F1A280915071A580F001D045A"))
      .append(presentValue)
      .append(')')
      .toString()
}
