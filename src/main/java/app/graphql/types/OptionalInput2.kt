/*
 * Wraps a present optional String in a data class whose toString prints a prefix from
 * UnityPlayerActivity.adjustValue, then the wrapped value, then a closing parenthesis.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional
import com.unity3d.player.UnityPlayerActivity

public data class OptionalInput2(
  public val presentValue: Optional.Present<String>,
) {
  public override fun toString(): String = StringBuilder(UnityPlayerActivity.adjustValue("3E19030E1A220615130C1901081A080216280B0202281A040A16210B131908010F2E0B021B0445030F120258"))
      .append(presentValue)
      .append(')')
      .toString()
}
