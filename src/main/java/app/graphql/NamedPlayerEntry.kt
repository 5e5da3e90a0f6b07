package app.graphql

/** The NGPLeaderboard fragment of the current-player-entry queries: `name`, `currentPlayerEntry` (CurrentPlayerAdapter reads it). */
data class NamedPlayerEntry(
    val name: String,
    val entry: PagedDataWrapper?,
)
