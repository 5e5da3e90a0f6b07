package access

/**
 * Where a check of the player's access leads: the player has access (or lost it), or a screen to show first
 * (login, profile gate, the discovery home or its profile gate, an error), or the check is to be made offline.
 */
enum class AccessState {
    PLAYER_ACCESS_OK,
    PLAYER_ACCESS_LOST,
    SHOW_LOGIN,
    SHOW_SIGNUP,
    SHOW_PROFILE_GATE,
    SHOW_DISCOVERY_HOME,
    SHOW_DISCOVERY_PROFILE_GATE,
    SHOW_ERROR,
    TRY_OFFLINE_ON_NETWORK_ERROR,
}
