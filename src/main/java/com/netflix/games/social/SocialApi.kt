package com.netflix.games.social

import com.netflix.games.Callback
import com.netflix.games.player.profiles.Profile

typealias GetFriendsCallback = Callback<List<Profile>>

interface SocialApi {
    fun getFriends(callback: GetFriendsCallback)

    fun getPresenceInfo(playerIds: List<String>, callback: Callback<Map<String, PresenceInfoResult>>)

    fun presentSocialActionSheet(playerId: String)

    fun registerEventHandler(eventHandler: SocialEventHandler)

    fun unregisterEventHandler(eventHandler: SocialEventHandler)
}
