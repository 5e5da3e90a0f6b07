package app.graphql

import com.apollographql.apollo3.api.Query

internal data class LeaderboardData4(
  val ngpLeaderboard: LeaderboardNode?,
) : Query.Data
