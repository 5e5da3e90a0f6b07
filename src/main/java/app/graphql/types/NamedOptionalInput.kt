/*
 * Holds two strings and one Optional of any type, and builds equality and hashCode from all three
 * fields.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional
import com.unity3d.player.UnityPlayerActivity

data class NamedOptionalInput(
        val first: String,
        val second: String,
        val third: Optional<*>
) {
  /**
   * Alternates three fixed strings, each passed through UnityPlayerActivity.adjustValue, with
   * first, second and third, and closes the text with ')'.
   */
  override fun toString(): String {
    return StringBuilder(UnityPlayerActivity.adjustValue("221F0A0800221500160B1E19080F0D144D071D151F2D01060E0B3B0A4D")).append(first).append(UnityPlayerActivity.adjustValue("42501D001D12100A000A4D")).append(second).append(UnityPlayerActivity.adjustValue("42500E0E1B0F13170B2D1F090453")).append(third).append(')').toString()
  }
}
