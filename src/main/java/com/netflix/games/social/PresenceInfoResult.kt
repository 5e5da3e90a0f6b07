package com.netflix.games.social

import com.netflix.games.Error

/** The presence of one requested player, or why there is none. */
data class PresenceInfoResult(
    val presence: PresenceInfo?,
    val error: Error?,
)
