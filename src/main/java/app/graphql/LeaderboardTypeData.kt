/*
 * Pairs a GraphQL __typename with the optional leaderboard fields of that type.
 */
package app.graphql

data class LeaderboardTypeData(
  val __typename: String,
  val onNGPLeaderboard: NamedEntries2?,
)
