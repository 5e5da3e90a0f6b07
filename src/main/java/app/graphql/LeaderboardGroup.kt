/*
 * A named leaderboard group with optional entries centred on the player.
 */
package app.graphql

data class LeaderboardGroup(
  val name: String,
  val playerCentricEntries: NullableLeaderboardEntries?
)
