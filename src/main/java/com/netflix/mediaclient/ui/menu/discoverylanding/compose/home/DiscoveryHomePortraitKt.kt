/*
 * Renders the portrait discovery home screen: a scaffold with a collapsing toolbar, a body chosen
 * from the current connection and load state, and a bottom menu shown on request. Internet and
 * view state are collected as lifecycle-aware Compose state, and a shared top app bar state feeds
 * a scroll behavior whose nested scroll connection sits on the scaffold. The bottom menu's
 * visibility is local remembered state: the toolbar gets a lambda that opens it and the menu gets
 * one that closes it. homeContent picks the body, and two previews call the screen with fixed
 * flows, a fake event handler and sample data, differing only in connection state.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.liveData

import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.fakeMenuABoutGame
import com.netflix.mediaclient.ui.menu.discoverylanding.CurrentGame
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryViewState
import com.netflix.mediaclient.ui.menu.discoverylanding.FakeDiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.LoadingState
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.BottomMenu
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.DiscoveryDeppPage
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.ErrorNoticePortrait
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.InternetState
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.OfflineNoticePortrait
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.TopAppBarDefaults
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.rememberTopAppBarState
import com.netflix.mediaclient.util.ModifierExtensions
import com.netflix.nfgsdk.R

import app.tokens.ColorTokens
import app.tokens.ThemeLocals
import app.sample.profile.DefaultConfig
import scaffold.AppScaffold

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Tags attached through ModifierExtensions.withTag to the root, toolbar, content, bottom menu,
 * notices and page; gameTitle is used only as the previews' CurrentGame title.
 */
private val rootTag = decode("")
private val toolbarTag = decode("")
private val contentTag = decode("")
private val bottomMenuTag = decode("")
private val offlineNoticeTag = decode("")
private val errorNoticeTag = decode("")
private val deppPageTag = decode("")
private val gameTitle = decode("")

@Composable
fun DiscoveryHomePortrait(
    internetStateFlow: StateFlow<InternetState>,
    viewStateFlow: StateFlow<DiscoveryViewState>,
    currentGameFlow: StateFlow<CurrentGame>,
    stringFlow: StateFlow<String?>,
    playGameButtonTextRes: Int,
    playTextRes: Int,
    isEnabled: Boolean,
    achievementCount: LiveData<AchievementCount>,
    userProfileFlow: StateFlow<UserProfile?>,
    eventHandler: DiscoveryMenuFragmentEventHandler,
    menuAboutGame: LiveData<MenuAboutGame>,
    modifier: Modifier = Modifier,
    colors: List<Color> = listOf(
        ColorTokens.resolve(Token.Color.Surface),
        ColorTokens.resolve(ThemeLocals.LocalTheme.current, Token.Color.Surface),
    ),
) {
    // Only InternetState.OFFLINE counts as offline; every other state takes the online branches of
    // homeContent.
    val isOffline = internetStateFlow.collectAsStateWithLifecycle().value == InternetState.OFFLINE
    val viewState by viewStateFlow.collectAsStateWithLifecycle()
    val topAppBarState = rememberTopAppBarState()
    // Evaluated again when the page's elements change (they arrive after the first composition)
    val isContentEmpty = remember(viewState.data?.elements) { viewState.data?.elements.isNullOrEmpty() }
    // The same topAppBarState is handed to this behavior, and its nestedScrollConnection is
    // installed on the scaffold below, so scrolling inside the body reaches the toolbar.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(
        topAppBarState,
        isContentEmpty = isContentEmpty,
    )
    // Remembered, so the flag survives recomposition but starts false again if this screen leaves
    // composition; the toolbar's lambda sets it and the bottom menu's lambda clears it.
    var showBottomMenu by remember { mutableStateOf(false) }
    // homeContent is a BoxScope extension that uses matchParentSize, so the body must be called
    // with a BoxScope receiver such as this Box.
    Box(modifier = ModifierExtensions.withTag(modifier, rootTag)) {
        // nestedScroll comes last in the chain, so every scrollable child of the scaffold, both
        // toolbar and body, dispatches through the connection.
        AppScaffold(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 0.dp)
                .background(Color.Transparent)
                .nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                val toolbarModifier = ModifierExtensions.withTag(Modifier, toolbarTag)
                DiscoveryToolbarPortrait(
                    userProfileFlow,
                    currentGameFlow,
                    stringFlow,
                    playGameButtonTextRes,
                    playTextRes,
                    scrollBehavior,
                    isEnabled,
                    achievementCount,
                    remember { { showBottomMenu = true } },
                    eventHandler,
                    toolbarModifier,
                )
            },
            containerColor = Color.Transparent,
        ) { paddingValues ->
            homeContent(
                isOffline,
                viewState,
                paddingValues,
                eventHandler,
                colors,
                ModifierExtensions.withTag(Modifier, contentTag),
            )
            // The menu is in composition only while the flag is true; its close lambda, remembered
            // so it stays the same across recompositions, removes it on the next recomposition.
            if (showBottomMenu) {
                val bottomMenuModifier = ModifierExtensions.withTag(Modifier, bottomMenuTag)
                BottomMenu(
                    userProfileFlow,
                    eventHandler,
                    menuAboutGame,
                    remember { { showBottomMenu = false } },
                    bottomMenuModifier,
                )
            }
        }
    }
}

/**
 * Offline preview: homeContent takes its first branch, so the offline notice shows over the black
 * screen background inside a cyan box.
 */
@Composable
fun DiscoveryHomePortraitOfflinePreview() {
    Box(modifier = Modifier.fillMaxSize().background(Color.Cyan)) {
        val internetStateFlow = MutableStateFlow(InternetState.OFFLINE)
        val viewStateFlow = MutableStateFlow(DiscoveryViewState())
        val stringFlow = MutableStateFlow<String?>(null)
        // The liveData builder emits the sample value once it is observed.
        val menuAboutGame = liveData<MenuAboutGame> { emit(fakeMenuABoutGame) }
        DiscoveryHomePortrait(
            internetStateFlow,
            viewStateFlow,
            MutableStateFlow(CurrentGame(gameTitle)),
            stringFlow,
            R.string.g2g_discovery_play_game_button,
            R.string.g2g_discovery_play,
            true,
            liveData<AchievementCount> { emit(AchievementCount(2, 10)) },
            MutableStateFlow(UserProfileImpl(DefaultConfig.buildDefaultConfig())),
            FakeDiscoveryMenuFragmentEventHandler,
            menuAboutGame,
            Modifier.background(Color.Black),
        )
    }
}

/**
 * Online preview with a default DiscoveryViewState; the body then takes the error or page branch
 * depending on that state's default loading state and data.
 */
@Composable
fun DiscoveryHomePortraitPreview() {
    Box(modifier = Modifier.fillMaxSize().background(Color.Cyan)) {
        val internetStateFlow = MutableStateFlow(InternetState.ONLINE)
        val viewStateFlow = MutableStateFlow(DiscoveryViewState())
        val stringFlow = MutableStateFlow<String?>(null)
        val eventHandler = FakeDiscoveryMenuFragmentEventHandler
        val menuAboutGame = liveData<MenuAboutGame> { emit(fakeMenuABoutGame) }
        DiscoveryHomePortrait(
            internetStateFlow,
            viewStateFlow,
            MutableStateFlow(CurrentGame(gameTitle)),
            stringFlow,
            R.string.g2g_discovery_play_game_button,
            R.string.g2g_discovery_play,
            true,
            liveData<AchievementCount> { emit(AchievementCount(2, 10)) },
            MutableStateFlow(UserProfileImpl(DefaultConfig.buildDefaultConfig())),
            eventHandler,
            menuAboutGame,
            Modifier.background(Color.Black),
        )
    }
}

/**
 * Branches are checked in order, so the offline notice wins even when page data exists, and the
 * error notice appears only when loading failed and no data was ever loaded; an ERROR state with
 * earlier data still shows the page.
 */
@Composable
internal fun BoxScope.homeContent(
    isOffline: Boolean,
    viewState: DiscoveryViewState,
    paddingValues: PaddingValues,
    eventHandler: DiscoveryMenuFragmentEventHandler,
    colors: List<Color>,
    modifier: Modifier = Modifier,
) {
    if (isOffline) {
        // Arrangement.Bottom in a full-size column pins the notice to the bottom of the body area.
        Column(modifier = modifier.fillMaxSize(), verticalArrangement = Arrangement.Bottom) {
            OfflineNoticePortrait(ModifierExtensions.withTag(modifier, offlineNoticeTag))
        }
    } else if (viewState.pageLoadingState == LoadingState.ERROR && viewState.data == null) {
        Column(modifier = modifier.fillMaxSize(), verticalArrangement = Arrangement.Bottom) {
            ErrorNoticePortrait(ModifierExtensions.withTag(modifier, errorNoticeTag))
        }
    } else {
        // The 70dp offset moves out of the outer padding and into the page's own content padding.
        // With a scaffold top padding of 120dp the page is padded 50dp and its content starts 70dp
        // further down, at 120dp, but can scroll up into that 70dp band; with 40dp the outer
        // padding is 0 and content starts at 70dp.
        val topOffset = 70.dp
        val contentPadding = PaddingValues(top = topOffset)
        // The page starts below the top offset, never above the surface's own top
        val topPadding = (paddingValues.calculateTopPadding() - topOffset).coerceAtLeast(0.dp)
        // Padding is applied before matchParentSize, so the page fills the box minus the computed
        // top padding and the scaffold's bottom padding, and receives the 70dp content padding and
        // the surface colors separately.
        DiscoveryDeppPage(
            viewState,
            eventHandler,
            ModifierExtensions.withTag(
                modifier
                    .padding(0.dp, topPadding, 0.dp, paddingValues.calculateBottomPadding())
                    .matchParentSize(),
                deppPageTag,
            ),
            contentPadding,
            colors,
        )
    }
}
