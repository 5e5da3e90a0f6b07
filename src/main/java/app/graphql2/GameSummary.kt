package app.graphql2

/**
 * Data model for a game summary.
 *
 * @property gameId The numeric identifier of the game
 * @property title The display name of the game
 */
data class GameSummary(
    val gameId: Int,
    val title: String?, // The display name of the game
)
