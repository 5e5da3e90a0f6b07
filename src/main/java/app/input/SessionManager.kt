package app.input

import android.content.Context
import gamesession.SessionStorage

/** The game-session agent's game play session: its store (the play token lives in its storage's prefs). */
class SessionManager(context: Context) {
    val store = Store(SessionStorage(context))

    class Store(val storage: Any)
}
