package com.netflix.games.player.profiles

/** The profile the player is playing under. */
interface CurrentProfile {
    val playerId: String

    val fullHandle: String?

    val preferredLocaleName: String?
}
