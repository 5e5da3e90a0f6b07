package app.session2

/** Where the player is taken after signing in, before play (the SDK configuration's post-login navigation). */
enum class ProfileGateTarget {
    HOME,
    MENU,
    PROFILE_GATE,
}
