package app.social.data

/** Whether the player behind a social entry still has something to show: an unseen invitation or new friend. */
enum class ConnectionType(val code: Int) {
    NONE(0),
    REQUEST_UNSEEN(1),
    REQUEST_SEEN(2),
    FRIEND_UNSEEN(3),
    FRIEND_SEEN(4),
}
