/*
 * Wraps one value that the type forces to be Optional.Present, so an Absent value cannot be
 * stored.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional
import com.unity3d.player.UnityPlayerActivity

data class PresentOptionalInput(
        val value: Optional.Present<*>
) {
  /**
   * Puts a fixed prefix from UnityPlayerActivity.adjustValue before value and closes the text with
   * ')'.
   */
  override fun toString(): String {
    return StringBuilder(UnityPlayerActivity.adjustValue("3E19030E1A220615130C1901081A0802163001083E090115220B06070414351C0406111F0B1E1928001112115A0C111E0453")).append(value).append(')').toString()
  }
}
