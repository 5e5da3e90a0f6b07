package com.netflix.games.player.access

/** The player's access changed: from [previous] to [current] (null when no player has access). */
class PlayerAccessEvent(
    private val current: PlayerAccessInfo?,
    private val previous: PlayerAccessInfo?,
) {
    fun getCurrent(): PlayerAccessInfo? = current

    fun getPrevious(): PlayerAccessInfo? = previous

    override fun toString(): String = "PlayerAccessEvent(current=$current, previous=$previous)"
}
