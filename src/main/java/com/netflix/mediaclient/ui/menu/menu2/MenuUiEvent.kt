/*
 * Lists the menu's user actions as singleton events that carry no data.
 */
package com.netflix.mediaclient.ui.menu.menu2

import com.netflix.mediaclient.ui.common.compose.UiEvent

/**
 * Being sealed, a when over MenuUiEvent can cover all ten cases without an else branch.
 */
sealed interface MenuUiEvent : UiEvent {
    object MenuItemFriendsClicked : MenuUiEvent

    object SignOut : MenuUiEvent

    object OpenBlockedPlayers : MenuUiEvent

    object MenuItemAchievementsClicked : MenuUiEvent

    object OpenOnlineVisibility : MenuUiEvent

    object OpenHelp : MenuUiEvent

    object OpenGameHandle : MenuUiEvent

    object OpenCommunityGuidelines : MenuUiEvent

    object OpenAccountSettings : MenuUiEvent

    object OpenProfileSelector : MenuUiEvent
}
