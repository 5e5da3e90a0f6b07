/*
 * Wraps an Optional.Present that holds a nullable string and gives it a custom text form.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional
import com.unity3d.player.UnityPlayerActivity

public data class PresentOptionWrapper(
  public val `value`: Optional.Present<String?>
) {
  /**
   * Appends the wrapped Present after a prefix returned by adjustValue, then closes with a
   * parenthesis.
   */
  override fun toString(): String =
      StringBuilder(UnityPlayerActivity.adjustValue("3E19030E1A220615130C1901081A080216331E002402010F220B06070414351C0406111F0B1E1928001112115A0C111E0453"))
      .append(value).append(')').toString()
}
