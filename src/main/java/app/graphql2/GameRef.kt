package app.graphql2

/**
 * Data model for a reference to a game.
 *
 * Represents a reference to a game with its typename, unified entity ID, and optional detailed game information.
 *
 * @property __typename The GraphQL type name for the reference
 * @property unifiedEntityId The unified entity identifier of the game
 * @property onGame The optional detailed game information
 */
data class GameRef(
    val __typename: String, // The GraphQL type name for the reference
    val unifiedEntityId: String, // The unified entity identifier of the game
    val onGame: GameSummaryWrapper?, // Optional detailed game information
)
