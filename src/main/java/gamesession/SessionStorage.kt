package gamesession

import android.content.Context

/** Where the game-session agent's session data is kept: the prefs of [context]. */
class SessionStorage(val context: Context)
