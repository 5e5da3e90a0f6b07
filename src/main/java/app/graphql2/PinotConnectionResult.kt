/*
 * Pairs a GraphQL __typename with a PageData connection.
 */
package app.graphql2

import com.unity3d.player.UnityPlayerActivity

public data class PinotConnectionResult(
  public val __typename: String,
  public val pinotEntityConnection: PageData,
) {
  /**
   * Built from fixed label pieces, each followed by a field value, and closed with ')'.
   */
  public override fun toString(): String = StringBuilder(UnityPlayerActivity.adjustValue("2B1E19081A0802165A312F19181E0409041F0B4D")).append(__typename)
    .append(UnityPlayerActivity.adjustValue("42501D08000E13201C1A1919182D0E090B170D04040E005C")).append(pinotEntityConnection)
    .append(')').toString()
}
