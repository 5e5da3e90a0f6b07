package app.graphql

/**
 * The NGPLeaderboard fragment `name`, `currentPlayerEntry` as EntryAdapter reads it: the entry through
 * NamedOptionalAdapter (its __typename and leaderboard entry), where CurrentPlayerAdapter's twin reads a NamedPlayerEntry.
 */
data class PlayerEntryFragment(
    val label: String,
    val currentPlayerEntry: LeaderboardEntryItem?,
)
