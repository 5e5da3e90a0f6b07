/*
 * Builds the game menu screen in Compose. A view-model-bound overload collects network, loading,
 * profile, friend, visibility and achievement state and passes plain values to the stateless
 * overload. That overload draws a logo header, then either a loading screen or the menu body. The
 * body has two layouts chosen by overHeightThreshold(): a two-column row with the profile card
 * beside the friends and achievements items, or a single stacked column. Both layouts share one
 * saveable boolean owned by the root screen: tapping the profile card sets it, which shows the
 * profile settings sheet, and dismissing the sheet clears it, while friends and achievements taps
 * go out as MenuUiEvent values through the UiEventHandler.
 */
package com.netflix.mediaclient.ui.menu.menu2

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.distinctUntilChanged
import androidx.compose.runtime.livedata.observeAsState

import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.social.ui.models.OnlineVisibilitySettingWrapper
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.common.compose.AnimatedOfflineHint
import com.netflix.mediaclient.ui.common.compose.BackToGameButton
import com.netflix.mediaclient.ui.common.compose.LoadingScreen
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.overHeightThreshold
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModel
import com.netflix.mediaclient.util.ModifierExtensions
import com.netflix.nfgsdk.R

// Test tag used for querying the nodes.
const val TEST_TAG_MENU_2_SCREEN = ""

/**
 * Root composable of the menu screen.
 */
@Composable
fun Menu2Screen(
    userProfile: UserProfile?,
    onlineVisibilitySetting: OnlineVisibilitySettingWrapper?,
    friendsCount: Int,
    availableFriendsCount: Int,
    achievementsCount: AchievementCount?,
    aboutGame: MenuAboutGame?,
    uiEventHandler: UiEventHandler,
    isLoading: Boolean,
    hasNetwork: Boolean,
    modifier: Modifier = Modifier
) {

    // Whether the profile settings sheet is shown.
    val showProfileSettingsSheet = rememberSaveable { mutableStateOf(false) }

    // The offline hint is this box's last child, so it is drawn over the header and body column
    // rather than taking space in it.
    BoxWithConstraints(modifier = modifier.fillMaxSize()) {

        // Read once per composition and used twice: it picks the body layout below and is passed
        // to the offline hint as isNarrow.
        val isOverHeightThreshold = overHeightThreshold()

        // Column containing the header and body.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top
        ) {
            renderHeader(
                modifier = Modifier.fillMaxWidth(),
                uiEventHandler = uiEventHandler
            )
            // While loading, only the header and loading screen are shown here; the profile sheet
            // is composed outside this box, so it still shows if its flag is already set.
            if (isLoading) {
                // Loading screen in place of the menu content.
                LoadingScreen()
            } else {
                // Not enough height: show the profile and the menu items side by side.
                if (!isOverHeightThreshold) {
                    Spacer(modifier = Modifier.size(10.dp))
                    // With weight(1f) the two-column row takes all column height left after the
                    // header and the 10 dp spacer.
                    renderMenuContent(
                        uiEventHandler = uiEventHandler,
                        showProfileSettingsSheet = showProfileSettingsSheet,
                        userProfile = userProfile,
                        onlineVisibilitySetting = if (hasNetwork) {
                            // Visibility reaches the profile card only with network; offline it
                            // becomes null.
                            onlineVisibilitySetting
                        } else {
                            null
                        },
                        friendsCount = if (hasNetwork) {
                            // Offline, both friend counts become 0 even if the model still holds
                            // values, e.g. 3 pending invites and 5 online friends show as 0 and 0;
                            // the profile and achievements pass through unchanged.
                            friendsCount
                        } else {
                            0
                        },
                        availableFriendsCount = if (hasNetwork) {
                            availableFriendsCount
                        } else {
                            0
                        },
                        achievementsCount = achievementsCount,
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                    )
                } else {
                    Spacer(modifier = Modifier.size(10.dp))
                    // The stacked layout gets the same offline masking as the row layout; it adds
                    // its children straight into this column.
                    renderProfileColumn(
                        uiEventHandler = uiEventHandler,
                        showProfileSettingsSheet = showProfileSettingsSheet,
                        userProfile = userProfile,
                        onlineVisibilitySetting = if (hasNetwork) {
                            onlineVisibilitySetting
                        } else {
                            null
                        },
                        friendsCount = if (hasNetwork) {
                            friendsCount
                        } else {
                            0
                        },
                        availableFriendsCount = if (hasNetwork) {
                            availableFriendsCount
                        } else {
                            0
                        },
                        achievementsCount = achievementsCount
                    )
                }
            }
        }
        // Shown whenever there is no network, including over the loading screen.
        AnimatedOfflineHint(
            visible = !hasNetwork,
            isNarrow = isOverHeightThreshold
        )
    }

    // Composed after and outside BoxWithConstraints, so it does not depend on the layout choice or
    // on loading; onDismiss is the only path here that clears the flag.
    if (showProfileSettingsSheet.value) {
        ProfileSettingsSheet(
            profile = userProfile,
            aboutGame = aboutGame,
            uiEventHandler = uiEventHandler,
            onDismiss = {
                hideProfileSheet(
                    showProfileSettingsSheet = showProfileSettingsSheet
                )
            }
        )
    }
}

/**
 * Menu screen driven by the [MenuSettingsViewModel].
 */
@Composable
fun Menu2Screen(
    model: MenuSettingsViewModel,
    modifier: Modifier = Modifier
) {
    // Each StateFlow is collected only while the lifecycle is at least STARTED, so values stop
    // updating while the screen is in the background.
    val connected = model.hasNetwork.collectAsStateWithLifecycle()
    val isLoading = model.isLoading.collectAsStateWithLifecycle()
    val userProfile = model.currentProfileState.collectAsStateWithLifecycle()
    // LiveData sources yield null until their first value arrives; distinctUntilChanged drops
    // consecutive equal achievement counts before they reach the screen.
    val achievementCount = model.achievementCount.distinctUntilChanged().observeAsState()
    val friendsCount = model.invitesCount.collectAsStateWithLifecycle()
    val visibility = model.onlineVisibilitySettingState.collectAsStateWithLifecycle()
    val availableFriendsCount = model.availableFriendsCount.collectAsStateWithLifecycle()
    val aboutGame = model.aboutGame.observeAsState()
    // Passes the current snapshot values to the stateless overload; the caller's modifier is
    // tagged before it is passed on.
    Menu2Screen(
        userProfile = userProfile.value,
        onlineVisibilitySetting = visibility.value,
        friendsCount = friendsCount.value,
        availableFriendsCount = availableFriendsCount.value,
        achievementsCount = achievementCount.value,
        aboutGame = aboutGame.value,
        uiEventHandler = model.uiEventHandler,
        isLoading = isLoading.value,
        hasNetwork = connected.value,
        modifier = ModifierExtensions.tagged(modifier, "")
    )
}

/**
 * Renders the header with the Netflix Games logo and the back-to-game button.
 */
@Composable
private fun renderHeader(
    modifier: Modifier = Modifier,
    uiEventHandler: UiEventHandler,
) {
    // The logo is centred and the button pinned to the top end inside one Box, so both share the
    // same header band instead of sitting in a row.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // A null contentDescription makes accessibility services skip the logo; FillHeight scales
        // it to the 28 dp height.
        Image(
            painter = painterResource(id = R.drawable.ic_logo_netflix_games),
            contentDescription = null,
            modifier = Modifier
                .padding(14.dp)
                .height(28.dp)
                .align(Alignment.TopCenter),
            contentScale = ContentScale.FillHeight
        )
        // Only the button gets status and navigation bar insets, which keeps it clear of the
        // system bars; the trailing padding adds 4 dp top and 12 dp end on top of those insets.
        BackToGameButton(
            uiEventHandler = uiEventHandler,
            modifier = Modifier
                .statusBarsPadding()
                .navigationBarsPadding()
                .align(Alignment.TopEnd)
                .padding(top = 4.dp, end = 12.dp)
        )
    }
}

/**
 * Renders two columns one containing the Profile card, the other containing
 * The Friends and Achievements list item.
 */
@Composable
private fun renderMenuContent(
    uiEventHandler: UiEventHandler,
    showProfileSettingsSheet: MutableState<Boolean>,
    userProfile: UserProfile?,
    onlineVisibilitySetting: OnlineVisibilitySettingWrapper?,
    friendsCount: Int,
    availableFriendsCount: Int,
    achievementsCount: AchievementCount?,
    modifier: Modifier = Modifier
) {
    // Both columns have weight 1, so the row splits its width equally after the 16 dp gap.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        Column(
            Modifier.weight(1f),
            verticalArrangement = Arrangement.Top
        ) {
            // Tapping the card only sets the shared flag; the sheet itself is drawn by
            // Menu2Screen.
            ProfileCard(
                profile = userProfile,
                onlineVisibilitySettingWrapper = onlineVisibilitySetting,
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .clickable { openProfileSheet(showProfileSettingsSheet) }
            )
        }
        Column(
            Modifier.weight(1f),
            verticalArrangement = Arrangement.Top
        ) {
            // heightIn keeps the item at least 56 dp tall while still letting it grow.
            MenuItemFriends(
                requestCount = friendsCount,
                onlineCount = availableFriendsCount,
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .heightIn(min = 56.dp)
                    .clickable { openFriendsList(uiEventHandler) }
            )
            Spacer(modifier = Modifier.size(8.dp))
            MenuItemAchievements(
                achievements = achievementsCount,
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .heightIn(min = 56.dp)
                    .clickable { openAchievementsList(uiEventHandler) }
            )
            // Takes the leftover column height, so the two items stay at the top.
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

/**
 * Renders the profile card above the Friends and Achievements list items.
 */
@Composable
private fun ColumnScope.renderProfileColumn(
    uiEventHandler: UiEventHandler,
    showProfileSettingsSheet: MutableState<Boolean>,
    userProfile: UserProfile?,
    onlineVisibilitySetting: OnlineVisibilitySettingWrapper?,
    friendsCount: Int,
    availableFriendsCount: Int,
    achievementsCount: AchievementCount?
) {
    // Emitted directly into the caller's column; the ColumnScope receiver is what allows the
    // weighted spacer at the end.
    ProfileCard(
        profile = userProfile,
        onlineVisibilitySettingWrapper = onlineVisibilitySetting,
        modifier = Modifier
            .padding(horizontal = 12.dp)
            .clickable {
                openProfileSheet(showProfileSettingsSheet)
            }
    )
    Spacer(modifier = Modifier.size(24.dp))
    // Sends the same events as the two-column layout, but through openFriends and openAchievements
    // rather than openFriendsList and openAchievementsList.
    MenuItemFriends(
        requestCount = friendsCount,
        onlineCount = availableFriendsCount,
        modifier = Modifier
            .padding(horizontal = 12.dp)
            .heightIn(min = 56.dp)
            .clickable(
                onClick = { openFriends(uiEventHandler = uiEventHandler) }
            )
    )
    Spacer(modifier = Modifier.size(8.dp))
    MenuItemAchievements(
        achievements = achievementsCount,
        modifier = Modifier
            .padding(horizontal = 12.dp)
            .heightIn(min = 56.dp)
            .clickable { openAchievements(uiEventHandler) }
    )
    // Absorbs the remaining column height below the items.
    Spacer(modifier = Modifier.weight(1f))
}

/**
 * Sends MenuItemFriendsClicked; what opening friends does is left to the handler.
 */
private fun openFriends(uiEventHandler: UiEventHandler) {
    uiEventHandler.onUiEvent(MenuUiEvent.MenuItemFriendsClicked)
}

/**
 * Writing the state triggers recomposition of Menu2Screen, which then composes
 * ProfileSettingsSheet.
 */
private fun openProfileSheet(
    showProfileSettingsSheet: MutableState<Boolean>
) {
    showProfileSettingsSheet.value = true
}

/**
 * Clearing the flag removes the sheet on the next recomposition, and because the state is saveable
 * it also stays false after recreation.
 */
private fun hideProfileSheet(
    showProfileSettingsSheet: MutableState<Boolean>
) {
    showProfileSettingsSheet.value = false
}

/**
 * Used by the two-column layout; sends the same event as openFriends.
 */
private fun openFriendsList(uiEventHandler: UiEventHandler) {
    uiEventHandler.onUiEvent(MenuUiEvent.MenuItemFriendsClicked)
}

/**
 * Used by the stacked layout; the handler receives MenuItemAchievementsClicked.
 */
private fun openAchievements(uiEventHandler: UiEventHandler) {
    uiEventHandler.onUiEvent(MenuUiEvent.MenuItemAchievementsClicked)
}

/**
 * Used by the two-column layout; sends the same event as openAchievements.
 */
private fun openAchievementsList(uiEventHandler: UiEventHandler) {
    uiEventHandler.onUiEvent(MenuUiEvent.MenuItemAchievementsClicked)
}
