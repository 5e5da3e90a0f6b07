package com.netflix.games.player.access

/** The game's handler of player-access changes, and of the Netflix UI being shown over the game or hidden. */
interface EventHandler {
    fun onPlayerAccessChanged(event: PlayerAccessEvent)

    fun onNetflixUiShown() {}

    fun onNetflixUiHidden() {}
}
