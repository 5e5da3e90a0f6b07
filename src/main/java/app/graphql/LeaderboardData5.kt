/*
 * Query result holding an optional reference to a leaderboard's previous occurrence. Equality,
 * hashing and text all use that single reference.
 */
package app.graphql

import com.apollographql.apollo3.api.Query
import com.unity3d.player.UnityPlayerActivity

class LeaderboardData5(
  val ngpLeaderboard_previousOccurrence: NgpLeaderboardRef?,
) : Query.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LeaderboardData5) return false
    if (ngpLeaderboard_previousOccurrence != other.ngpLeaderboard_previousOccurrence) return false
    return true
  }

  /**
   * When no previous occurrence is present, the hash is 0 and toString shows "null" before the
   * closing ')'.
   */
  override fun hashCode(): Int = ngpLeaderboard_previousOccurrence.hashCode()

  override fun toString(): String = StringBuilder(UnityPlayerActivity.adjustValue("2A111900460F00153E0B1109041C030804000A2F1D130B170E0A071D3F0E021B1315001C0D1550")).append(ngpLeaderboard_previousOccurrence).append(')').toString()
}
