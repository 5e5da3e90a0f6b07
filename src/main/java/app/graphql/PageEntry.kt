package app.graphql

/**
 * A game of PinotGameDetailPage ([NgpProfileQuery], read by PageEntryAdapter): its typename, its entity id and, when
 * it is a Game, the game's fragments ([GameFields], its toString's OnGame).
 */
data class PageEntry(
    val __typename: String,
    val unifiedEntityId: String,
    val onGame: GameFields?,
)
