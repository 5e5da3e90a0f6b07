package app.input

import android.content.Context

/** A holder of the Context that the game-session checks read and write their prefs in. */
interface ContextSource {
    val context: Context
}
