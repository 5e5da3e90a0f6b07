package app.graphql

/** The `ngpCurrentPlayer` of NgpPlayerPrivacyBlocks (StatusQuery): its __typename and the player's blocks (StringWithNestedAdapter2 reads it). */
data class NgpCurrentPlayerFragment(
    val typename: String,
    val ngpCurrentPlayer: BlocksData,
)
