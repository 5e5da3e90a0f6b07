/*
 * Builds the landscape discovery home screen and picks what its body shows from the connectivity,
 * view-state and current-game flows. DiscoveryHomeLandscape collects the view state with lifecycle
 * awareness and places a pinned toolbar and a content area inside AppScaffold. A remembered flag
 * connects the toolbar and the bottom menu: the toolbar's callback raises it and the menu's
 * dismiss callback clears it. DiscoveryHomeContentLandscape chooses between an empty scaffold and
 * a constrained content box. Two previews drive the screen with fixed flows and single-emission
 * LiveData, one offline and one online.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.liveData
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.fakeMenuABoutGame
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.discoverylanding.CurrentGame
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryViewState
import com.netflix.mediaclient.ui.menu.discoverylanding.FakeDiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.LoadingState
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.BottomMenu
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.EmptyDeppContentScaffold
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.InternetState
import androidx.compose.ui.platform.testTag
import com.netflix.nfgsdk.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.sample.profile.DefaultConfig
import scaffold.AppScaffold

// Test tags and the preview game id are resolved through decode() when the file is loaded
private val testTagName = decode("")
/**
 * Only the two previews use this, to build the CurrentGame they pass in.
 */
private val currentGameId = decode("")
/**
 * These tags go on the toolbar, the content area and the bottom menu, so tests can find each child
 * of the root-tagged Box.
 */
private val toolbarTestTag = decode("")
private val contentTestTag = decode("")
private val bottomMenuTestTag = decode("")

@Composable
fun DiscoveryHomeLandscape(internetStateFlow: StateFlow<InternetState>, viewStateFlow: StateFlow<DiscoveryViewState>, currentGameFlow: StateFlow<CurrentGame>, stringFlow: StateFlow<String?>, buttonTextRes: Int, canPlay: Boolean, userProfileFlow: StateFlow<UserProfile?>, achievementData: LiveData<AchievementCount>, aboutGameData: LiveData<MenuAboutGame>, handler: DiscoveryMenuFragmentEventHandler, modifier: Modifier = Modifier) {
    // Collected here rather than in the content, so the content receives a plain
    // DiscoveryViewState; reading viewState.value inside the scaffold body recomposes it on each
    // new state.
    val viewState = viewStateFlow.collectAsStateWithLifecycle()

    // Provide state to handle top app bar scrolling by pinning it to top
    val globalTopAppBarScrollBehavior =
        TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())

    // Plain remember, not rememberSaveable, so the menu is closed again whenever this composition
    // is recreated, for example after a configuration change.
    val showMenu = remember { mutableStateOf(false) }

    // DiscoveryHomeContentLandscape is a BoxScope extension and needs a BoxScope receiver where it
    // is called; this Box provides one, and it also carries the caller's modifier and the root
    // test tag.
    Box(
        modifier = modifier
            .fillMaxSize()
            .testTag(testTagName)
    ) {
        // The transparent background and container colour let the outer Box's background show
        // through. The nestedScroll connection sends child scroll events to the same behaviour the
        // toolbar uses, which keeps the toolbar pinned.
        AppScaffold(
            Modifier
                .fillMaxSize()
                .padding(horizontal = 0.dp)
                .background(Color.Transparent)
                .nestedScroll(globalTopAppBarScrollBehavior.nestedScrollConnection),
            {
                // The toolbar receives the shared scroll behaviour, and its callback is the only
                // place that opens the menu.
                DiscoveryToolbarLandscape(
                    userProfileFlow,
                    stringFlow,
                    globalTopAppBarScrollBehavior,
                    { showMenu.value = true },
                    Modifier.testTag(toolbarTestTag)
                )
            },
            containerColor = Color.Transparent
        ) { _ ->
            DiscoveryHomeContentLandscape(
                internetStateFlow = internetStateFlow,
                state = viewState.value,
                currentGameFlow = currentGameFlow,
                data = achievementData,
                buttonTextRes = buttonTextRes,
                canPlay = canPlay,
                handler = handler,
                modifier = Modifier.testTag(contentTestTag)
            )

            // The menu is composed only while the flag is true, and its dismiss callback clears
            // the flag, so it leaves on the next recomposition.
            if (showMenu.value) {
                BottomMenu(
                    userProfileFlow,
                    handler,
                    aboutGameData,
                    { showMenu.value = false },
                    Modifier.testTag(bottomMenuTestTag)
                )
            }
        }
    }
}

/**
 * With InternetState.OFFLINE the content always takes the empty-scaffold branch, whatever the view
 * state holds. The flows never change and each LiveData emits once, so the preview is static.
 */
@Composable
fun DiscoveryHomeLandscapeOfflinePreview() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Cyan)
    ) {
        DiscoveryHomeLandscape(
            internetStateFlow = MutableStateFlow(InternetState.OFFLINE),
            viewStateFlow = MutableStateFlow(DiscoveryViewState()),
            currentGameFlow = MutableStateFlow(CurrentGame(currentGameId)),
            stringFlow = MutableStateFlow(null),
            buttonTextRes = R.string.g2g_discovery_play_game_button,
            aboutGameData = liveData { emit(fakeMenuABoutGame) },
            achievementData = liveData { emit(AchievementCount(1, 10)) },
            userProfileFlow = MutableStateFlow(UserProfileImpl(DefaultConfig.buildDefaultConfig())),
            canPlay = true,
            handler = FakeDiscoveryMenuFragmentEventHandler,
            modifier = Modifier.background(Color.Black)
        )
    }
}

/**
 * This preview matches the offline one except for ONLINE, so here the default DiscoveryViewState
 * decides the content branch.
 */
@Composable
fun DiscoveryHomeLandscapePreview() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Cyan)
    ) {
        DiscoveryHomeLandscape(
            internetStateFlow = MutableStateFlow(InternetState.ONLINE),
            viewStateFlow = MutableStateFlow(DiscoveryViewState()),
            currentGameFlow = MutableStateFlow(CurrentGame(currentGameId)),
            stringFlow = MutableStateFlow(null),
            buttonTextRes = R.string.g2g_discovery_play_game_button,
            aboutGameData = liveData { emit(fakeMenuABoutGame) },
            achievementData = liveData { emit(AchievementCount(1, 10)) },
            userProfileFlow = MutableStateFlow(UserProfileImpl(DefaultConfig.buildDefaultConfig())),
            canPlay = true,
            handler = FakeDiscoveryMenuFragmentEventHandler,
            modifier = Modifier.background(Color.Black)
        )
    }
}

/**
 * Connectivity is checked first, then the loading state, so the choice depends on both.
 */
@Composable
private fun BoxScope.DiscoveryHomeContentLandscape(
    internetStateFlow: StateFlow<InternetState>,
    state: DiscoveryViewState,
    currentGameFlow: StateFlow<CurrentGame>,
    data: LiveData<AchievementCount>,
    buttonTextRes: Int,
    canPlay: Boolean,
    handler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier
) {
    // Read as a one-off value, while game is read through a delegate, and both trigger
    // recomposition when their flows emit.
    val internetState = internetStateFlow.collectAsStateWithLifecycle().value
    val game by currentGameFlow.collectAsStateWithLifecycle()
    // Offline takes precedence: even a fully loaded state with data shows the empty scaffold.
    if (internetState == InternetState.OFFLINE) {
        EmptyDeppContentScaffold(modifier, { }, { })
    } else if (state.pageLoadingState != LoadingState.ERROR || state.data != null) {
        // This box is reached when loading has not failed, or when data exists despite an error.
        // For example, ERROR with non-null data still lands here, and only ERROR with null data
        // falls through.
        BoxWithConstraints(
            modifier = modifier
                .fillMaxSize()
                .padding()
                .matchParentSize()
        ) {
        }
    } else {
        // Same no-op scaffold as the offline branch, so an error with no data looks the same as
        // having no connection.
        EmptyDeppContentScaffold(modifier, { }, { })
    }

}
