/*
 * Carries a required __typename string and a nullable onNGPLeaderboard of type NamedPlayerEntry;
 * toString emits an adjustValue prefix, __typename, an adjustValue separator, onNGPLeaderboard,
 * then ')'.
 */
package app.graphql

import com.unity3d.player.UnityPlayerActivity

data class LeaderboardResult2(
    val __typename: kotlin.String,
    val onNGPLeaderboard: NamedPlayerEntry?
) {
  override fun toString(): kotlin.String = buildString {
    append(UnityPlayerActivity.adjustValue("20171D2D0B000300000C1F0C130A3E171717181902141D2E0406071C02080F0D044F3A2D1A091D0400000A004F").toString())
    append(this@LeaderboardResult2.__typename)
    append(UnityPlayerActivity.adjustValue("4250020F20263729170F1408130C0E06171653").toString())
    append(this@LeaderboardResult2.onNGPLeaderboard)
    append(')')
  }
}
