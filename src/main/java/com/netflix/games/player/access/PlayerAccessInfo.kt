package com.netflix.games.player.access

/** What the game may know of the player who has access: their player id. */
data class PlayerAccessInfo(
    val playerId: String?,
)
