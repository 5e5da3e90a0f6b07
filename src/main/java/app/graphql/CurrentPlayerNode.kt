package app.graphql

/** NgpFriendshipRecommendedFriends' `ngpCurrentPlayer`: its __typename and the NGPCurrentPlayer's recommendations, as StringWithNestedAdapter reads it. */
data class CurrentPlayerNode(
    val typename: String,
    val recommendations: FriendshipRecommendations,
)
