/*
 * Wraps a single non-null string and gives it a custom text form.
 */
package app.graphql.types

import com.unity3d.player.UnityPlayerActivity

public data class StringValueWrapper(
  public val `value`: String
) {
  /**
   * Returns the adjustValue prefix, then the value, then a closing parenthesis.
   */
  override fun toString(): String =
      StringBuilder(UnityPlayerActivity.adjustValue("20373D271C08020B161D18041131200406171E04240F1808130406071F0328001112115A1D1503050B132E014F"))
      .append(value).append(')').toString()
}
