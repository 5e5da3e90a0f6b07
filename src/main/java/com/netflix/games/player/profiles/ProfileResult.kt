package com.netflix.games.player.profiles

import com.netflix.games.Error

/** The outcome for one requested player id: its profile, or why there is none. */
data class ProfileResult(
    val profile: Profile?,
    val error: Error?,
)
