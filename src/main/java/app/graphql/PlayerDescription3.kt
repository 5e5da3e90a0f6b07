/*
 * Pairs a required __typename and playerId with an optional localizedDescription of type
 * StringValue; only the last field can print as null.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

data class PlayerDescription3(
    val __typename: kotlin.String,
    val playerId: kotlin.String,
    val localizedDescription: StringValue?
) {
  /**
   * Builds the text as prefix, __typename, separator, playerId, separator, localizedDescription,
   * ')', with every prefix and separator taken from adjustValue.
   */
  override fun toString(): kotlin.String = buildString {
    append(UnityPlayerActivity.adjustValue("211E23263E310B040B0B02230E1A2708101C0A351F1301134F3A2D1A091D0400000A004F").toString())
    append(this@PlayerDescription3.__typename)
    append(UnityPlayerActivity.adjustValue("42501D0D0F1802173B0A4D").toString())
    append(this@PlayerDescription3.playerId)
    append(UnityPlayerActivity.adjustValue("4250010E0D000B0C080B1429041D02150C021A19020F53").toString())
    append(this@PlayerDescription3.localizedDescription)
    append(')')
  }
}
