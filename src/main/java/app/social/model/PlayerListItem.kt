package app.social.model

/**
 * A row of the friends screens (an invitation, a friend, a suggestion, a blocked player), keyed by the player's id
 * (FriendSections.friendKey).
 */
sealed class PlayerListItem(val key: String)
