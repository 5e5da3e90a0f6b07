/*
 * Serves as the Apollo Query.Data result holding one nullable ngpLeaderboard of type
 * LeaderboardRef3; toString prints an adjustValue prefix, that entry and ')'.
 */
package app.graphql

import com.apollographql.apollo3.api.Query
import com.unity3d.player.UnityPlayerActivity

data class LeaderboardQueryData(
    val ngpLeaderboard: LeaderboardRef3?
) : Query.Data {
  override fun toString(): kotlin.String = buildString {
    append(UnityPlayerActivity.adjustValue("2A111900460F00153E0B1109041C030804000A4D").toString())
    append(this@LeaderboardQueryData.ngpLeaderboard)
    append(')')
  }
}
