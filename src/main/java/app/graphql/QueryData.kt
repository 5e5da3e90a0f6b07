/*
 * Query reply holding the previous leaderboard occurrence, which may be null.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class QueryData(
  val ngpLeaderboard_previousOccurrence: LeaderboardWrapper?
) : Query.Data
