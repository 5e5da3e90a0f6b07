/*
 * Holds a leaderboard query result, which may be null.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class LeaderboardData4(
  val ngpLeaderboard: LeaderboardNode?,
) : Query.Data
