package com.netflix.unity.impl

import com.netflix.games.player.profiles.Profile
import com.netflix.games.social.PresenceInfo
import com.netflix.games.social.SocialEventHandler

/** Passes the SDK's social events (friends, presence) on to the game. */
class SocialEventHandlerImpl(private val sdkContext: SdkContext) : SocialEventHandler {
    override fun onFriendAdded(profile: Profile) = sdkContext.sendToGame(ON_FRIEND_ADDED, profile)

    override fun onFriendRemoved(profile: Profile) = sdkContext.sendToGame(ON_FRIEND_REMOVED, profile)

    override fun onPresenceUpdated(presenceInfo: PresenceInfo) = sdkContext.sendToGame(ON_PRESENCE_UPDATED, presenceInfo)

    companion object {
        const val ON_FRIEND_ADDED = "ON_FRIEND_ADDED"
        const val ON_FRIEND_REMOVED = "ON_FRIEND_REMOVED"
        const val ON_PRESENCE_UPDATED = "ON_PRESENCE_UPDATED"
    }
}
