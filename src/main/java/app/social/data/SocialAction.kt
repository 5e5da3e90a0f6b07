package app.social.data

/**
 * What a player can do to another from the social screens: the keys of a player's action loading states and of the
 * sheet's and menus' actions (send, accept, decline a request; remove, block, unblock, report; the add-friends
 * screen's add and share).
 */
enum class SocialAction {
    ADD,
    ADD_FRIEND,
    SEND_FRIEND_REQUEST,
    FRIEND_REQUEST_SENT,
    ACCEPT,
    ACCEPT_FRIEND_REQUEST,
    DECLINE,
    DISMISS_FRIEND_REQUEST,
    REMOVE,
    BLOCK,
    UNBLOCK,
    REPORT,
    SHARE,
}
