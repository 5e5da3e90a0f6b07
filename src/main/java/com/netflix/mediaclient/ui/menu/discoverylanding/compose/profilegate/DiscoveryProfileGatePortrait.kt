/*
 * Renders the portrait discovery landing page behind a profile gate toolbar inside a transparent
 * scaffold, plus a preview that feeds it fake state. DiscoveryProfileGatePortrait collects the
 * page state flow with lifecycle awareness and builds a collapsing top-bar scroll behavior. It
 * connects that behavior to the scaffold through nestedScroll, so scrolling the content collapses
 * the toolbar. It hands the state and the scaffold's inner padding to DiscoveryContent, which
 * shows either an error notice or the page. A bottom menu is layered over the content only while a
 * local remembered flag is set.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.liveData
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.fakeMenuABoutGame
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryViewState
import com.netflix.mediaclient.ui.menu.discoverylanding.FakeDiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.LoadingState
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.BottomMenu
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.DiscoveryDeppPage
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.ErrorNoticePortrait
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.TopAppBarDefaults
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.rememberTopAppBarState
import com.netflix.mediaclient.util.withTestTag
import app.sample.profile.DefaultConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import scaffold.AppScaffold
import app.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.menu.discoverylanding.FakeDiscoveryMenuFragmentEventHandler.decodeString

/**
 * Each test tag is decoded once when the file loads and attached to its composable through
 * withTestTag, so UI tests can locate each part of the screen.
 */
private val errorNoticeTestTag: String = decodeString("")
private val containerTestTag: String = decodeString("")
private val deppPageTestTag: String = decodeString("")
private val toolbarTestTag: String = decodeString("")
private val bottomMenuTestTag: String = decodeString("")
private val contentTestTag: String = decodeString("")

/**
 * Discovery content portrait with profile gate overlay.
 *
 * @param pageViewState The latest [DiscoveryViewState].
 * @param currentProfile The current [UserProfile].
 * @param eventHandler The [DiscoveryMenuFragmentEventHandler].
 * @param aboutGame The [LiveData] of [MenuAboutGame].
 * @param modifier The modifier for the content.
 */
@Composable
fun DiscoveryProfileGatePortrait(
    pageViewState: StateFlow<DiscoveryViewState>,
    currentProfile: StateFlow<UserProfile?>,
    aboutGame: LiveData<MenuAboutGame>,
    eventHandler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier
) {
    val viewState by pageViewState.collectAsStateWithLifecycle()
    val topAppBarState = rememberTopAppBarState()
    // Remembered constant, so the scroll behavior below is created enabled on every composition.
    val isScrolledOnce = remember { true }
    // Keyed on the elements list, so this is recomputed only when that list changes. It is true
    // when data is null or has no elements, and it is passed as isContentEmpty to the scroll
    // behavior.
    val isExitUntilCollapsedFixedHeightEnabled = remember(viewState.data?.elements) {
        viewState.data?.elements.isNullOrEmpty()
    }
    val exitUntilCollapsedScrollBehavior =
        TopAppBarDefaults.exitUntilCollapsedScrollBehavior(
            topAppBarState,
            enabled = isScrolledOnce,
            isContentEmpty = isExitUntilCollapsedFixedHeightEnabled
        )
    // Starts false. BottomMenu is composed only while this is true, and the menu's close request
    // sets it back to false.
    val isBottomMenuEnabled = remember {
        mutableStateOf(false)
    }

    // The scaffold and its top bar use transparent colors, so whatever background the caller's
    // modifier paints on this box shows through.
    Box(modifier = modifier.withTestTag(containerTestTag)) {
        AppScaffold(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 0.dp)
                .background(Color.Transparent)
                .nestedScroll(exitUntilCollapsedScrollBehavior.nestedScrollConnection),
            topBar = {
                ProfileGateToolbar(
                    currentProfile,
                    eventHandler,
                    exitUntilCollapsedScrollBehavior,
                    Modifier.withTestTag(toolbarTestTag)
                )
            },
            containerColor = Color.Transparent
        ) { innerPadding ->
            DiscoveryContent(
                viewState,
                innerPadding,
                eventHandler,
                Modifier.withTestTag(contentTestTag)
            )
            // Declared after DiscoveryContent, so when shown, the menu is drawn above the page.
            if (isBottomMenuEnabled.value) {
                BottomMenu(
                    currentProfile,
                    eventHandler,
                    aboutGame,
                    onCloseRequest = {
                        isBottomMenuEnabled.value = false
                    },
                    modifier = Modifier.withTestTag(bottomMenuTestTag)
                )
            }
        }
    }
}

/**
 * Default preview for [DiscoveryProfileGatePortrait].
 */
@Composable
@Preview
fun DiscoveryProfileGatePortraitPreview() {
    // The cyan outer box makes the bounds of the black-backed gate visible in the preview.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Cyan)
    ) {
        // A fixed flow holding a default DiscoveryViewState, so the preview composes whichever
        // branch of DiscoveryContent that default state selects.
        val state = MutableStateFlow(
            DiscoveryViewState()
        )

        val fakeHandler: DiscoveryMenuFragmentEventHandler =
            FakeDiscoveryMenuFragmentEventHandler

        // The liveData builder emits the fake game once the lambda runs, which happens when the
        // value is first observed.
        val aboutMenuGame = liveData { emit(fakeMenuABoutGame) }
        DiscoveryProfileGatePortrait(
            aboutGame = aboutMenuGame,
            currentProfile = MutableStateFlow(
                UserProfileImpl(DefaultConfig.buildDefaultConfig())
            ),
            pageViewState = state,
            eventHandler = fakeHandler,
            modifier = Modifier.background(Color.Black)
        )
    }
}

/**
 * Content view for the Discovery Landing page.
 *
 * @param viewState The latest [DiscoveryViewState].
 * @param eventHandler The [DiscoveryMenuFragmentEventHandler].
 * @param innerPadding The padding values to be applied to the content.
 * @param modifier The modifier for the content.
 */
@Composable
fun BoxScope.DiscoveryContent(
    viewState: DiscoveryViewState,
    innerPadding: PaddingValues,
    eventHandler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier
) {
    // Subtracted from the scaffold's top padding and given back as the page's content padding. For
    // example, a scaffold top padding of 100.dp becomes 30.dp of outer padding plus 70.dp of
    // content padding. A scaffold top padding of 50.dp coerces to 0.dp.
    val topPadding = 70.dp

    // The error notice replaces the page only when loading failed and no data exists. If a failure
    // occurs while earlier data is present, the page keeps rendering that data.
    if (viewState.pageLoadingState == LoadingState.ERROR && viewState.data == null) {
        // Bottom arrangement pushes the notice to the bottom of the full-size column.
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Bottom
        ) {
            ErrorNoticePortrait(
                modifier = modifier.withTestTag(errorNoticeTestTag)
            )
        }
    } else {
        // Top inner padding less the top bar height, kept at zero or above; the page
        // adds the top bar height back as its own content padding.
        val topInnerPadding = (innerPadding.calculateTopPadding() - topPadding).coerceAtLeast(0.dp)
        // matchParentSize comes from BoxScope, which is why this function is a BoxScope extension.
        // Because padding is applied before it, the page fills the enclosing box minus the
        // scaffold's bottom padding and the reduced top padding.
        DiscoveryDeppPage(
            viewState,
            eventHandler,
            Modifier
                .padding(
                    start = 0.dp,
                    top = topInnerPadding,
                    end = 0.dp,
                    bottom = innerPadding.calculateBottomPadding()
                )
                .matchParentSize()
                .withTestTag(deppPageTestTag),
            contentPadding = PaddingValues(
                top = topPadding
            ),
            // the skeleton's gradient, as the landscape gate's page (lost here)
            skeletonGradientList = listOf(ColorTokens.resolve(Token.Color.Surface), ColorTokens.resolve(Token.Color.Surface))
        )
    }
}
