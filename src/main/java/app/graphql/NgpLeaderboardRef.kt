/*
 * Type name plus leaderboard group, which is null unless the object is an NGP leaderboard.
 */
package app.graphql

data class NgpLeaderboardRef(
  val __typename: String,
  val onNGPLeaderboard: LeaderboardGroup?
)
