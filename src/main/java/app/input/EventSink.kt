package app.input

/** Told by the game-session logger when the player's gameplay starts. */
fun interface EventSink {
    fun onGameplayStarted()
}
