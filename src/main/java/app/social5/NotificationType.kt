package app.social5

/** The kinds of in-game social notification: a friend request came in, or a request was accepted (a new friend). */
enum class NotificationType {
    FRIEND_REQUEST,
    FRIEND_ADDED,
}
