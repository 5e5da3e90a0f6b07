package com.netflix.games.social

/** A player's presence: who (their handle) and their status. */
data class PresenceInfo(
    val handle: String?,
    val status: PresenceStatus?,
)
