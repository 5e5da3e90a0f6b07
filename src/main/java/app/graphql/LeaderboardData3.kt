/*
 * Wraps the nullable leaderboard of a query response with value equality, hashing and printing.
 */
package app.graphql

import com.apollographql.apollo3.api.Query
import com.unity3d.player.UnityPlayerActivity

public data class LeaderboardData3(
  public val ngpLeaderboard: LeaderboardTypeData?,
): Query.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LeaderboardData3) return false
    return ngpLeaderboard == other.ngpLeaderboard
  }

  override fun hashCode(): Int {
    // A null leaderboard hashes to 0 through Kotlin's nullable hashCode extension.
    return ngpLeaderboard.hashCode()
  }

  override fun toString(): String = buildString {
    append(UnityPlayerActivity.adjustValue("2A111900460F00153E0B1109041C030804000A4D"))
    append(ngpLeaderboard)
    append(')')
  }
}
