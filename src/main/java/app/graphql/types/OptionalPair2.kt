/*
 * Holds two Optional values of any type, and builds equality and hashCode from both fields.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional
import com.unity3d.player.UnityPlayerActivity

data class OptionalPair2(
        val first: Optional<*>,
        val second: Optional<*>
) {
  /**
   * Puts a fixed prefix from UnityPlayerActivity.adjustValue before first and a second fixed
   * string before second, then closes the text with ')'.
   */
  override fun toString(): String {
    return StringBuilder(UnityPlayerActivity.adjustValue("3E19030E1A220615130C1901081A08021630071C010301001501210B131908010F3317170F04000400152E0B021B0445030F120258")).append(first).append(UnityPlayerActivity.adjustValue("42500E000029060B16021525080A05020B370004041507041458")).append(second).append(')').toString()
  }
}
