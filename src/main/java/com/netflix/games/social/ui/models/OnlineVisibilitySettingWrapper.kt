/*
 * Online visibility choice: friends, with an optional current game, or only the player.
 */
package com.netflix.games.social.ui.models

sealed interface OnlineVisibilitySettingWrapper {
    data class OnlyFriends(val gamePlaying: String?) : OnlineVisibilitySettingWrapper

    data object OnlyYou : OnlineVisibilitySettingWrapper
}
