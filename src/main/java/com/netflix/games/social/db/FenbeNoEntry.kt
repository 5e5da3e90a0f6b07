package com.netflix.games.social.db

import app.social.data.ConnectionType
import app.social.data.ConnectionType2
import com.netflix.games.social.PresenceStatus

/** One row of `social_player_table`: a player as the profile [profileGuid] sees them (the Room callables' order). */
data class FenbeNoEntry(
    val profileGuid: String,
    val ucid: String,
    val handle: String?,
    val avatarUrl: String?,
    val relationship: ConnectionType2,
    val notificationState: ConnectionType,
    val presence: PresenceStatus,
    val presenceLatestTimestamp: Long?,
    val presenceAppTitle: String?,
    val presenceAppId: Int?,
    val playerBlockedTimestamp: Long?,
    val socialEvidences: List<String>,
)
