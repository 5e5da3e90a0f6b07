package com.netflix.unity.impl

import com.netflix.games.player.access.EventHandler
import com.netflix.games.player.access.PlayerAccessEvent

/** Passes the SDK's player-access changes on to the game. */
class EventSenderImpl(private val sdkContext: SdkContext) : EventHandler {
    override fun onPlayerAccessChanged(event: PlayerAccessEvent) {
        sdkContext.sendToGame(ON_PLAYER_ACCESS_CHANGED, PlayerAccessState(event.getCurrent(), event.getPrevious()))
    }

    private data class PlayerAccessState(
        val current: Any?,
        val previous: Any?,
    )

    companion object {
        const val ON_PLAYER_ACCESS_CHANGED = "ON_PLAYER_ACCESS_CHANGED"
    }
}
