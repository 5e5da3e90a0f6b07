package app.graphql

/** The `ngpLeaderboard` union of the top-entries queries: its __typename and, for an NGPLeaderboard, its fragment (OwnerRefAdapter reads it). */
data class NgpLeaderboardFragment(
    val __typename: String,
    val asNgpLeaderboard: TopEntriesGroup?,
)
