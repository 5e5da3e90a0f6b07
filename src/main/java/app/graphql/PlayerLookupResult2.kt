package app.graphql

/** NgpPlayerByHandle's `ngpPlayer` union, as ConditionalHolderAdapter reads it: one member is set, by [typename]. */
data class PlayerLookupResult2(
    val typename: String,
    val onNGPPlayer: SocialProfile?,
    val onNGPPlayerNotFoundError: PlayerDescription3?,
    val onNGPPlayerLookupError: PlayerLocalizedData?
)
