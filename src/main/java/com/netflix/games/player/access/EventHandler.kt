package com.netflix.games.player.access

/** The game's handler of player-access changes. */
interface EventHandler {
    fun onPlayerAccessChanged(event: PlayerAccessEvent)
}
