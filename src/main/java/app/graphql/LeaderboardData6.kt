/*
 * Holds the nullable ngpLeaderboard result as Query.Data. Equality compares only that field, a
 * null field hashes to 0, and toString appends it, printing null when it is absent.
 */
package app.graphql

import com.apollographql.apollo3.api.Query
import com.unity3d.player.UnityPlayerActivity

class LeaderboardData6(
    val ngpLeaderboard: LeaderboardTypeRef?
) : Query.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LeaderboardData6) return false
    if (ngpLeaderboard != other.ngpLeaderboard) return false
    return true
  }

  override fun hashCode(): Int{
    var result = ngpLeaderboard?.hashCode() ?: 0
    return result
  }

  override fun toString(): String = UnityPlayerActivity.adjustValue("2A111900460F00153E0B1109041C030804000A4D") +
      ngpLeaderboard +
      ")"
}
