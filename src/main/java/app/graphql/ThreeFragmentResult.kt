package app.graphql

/**
 * A player lookup's outcome as ThreeFragmentAdapter reads it: the NGPPlayer with its social fragments, or its
 * NGPPlayerNotFoundError or NGPPlayerLookupError (the twin of [PlayerLookupResult2], whose not-found error is
 * another class). Its class was lost in the rewrite; nothing reads it yet.
 */
data class ThreeFragmentResult(
    val __typename: String,
    val nestedObjects: SocialProfile?,
    val item: ItemData?,
    val fragmentE: PlayerLocalizedData?,
)
