package com.netflix.games.social

import com.netflix.games.player.profiles.Profile

/** The game's handler of social events: friends added or removed, presence changes. */
interface SocialEventHandler {
    fun onFriendAdded(profile: Profile)

    fun onFriendRemoved(profile: Profile)

    fun onPresenceUpdated(presenceInfo: PresenceInfo)
}
