/*
 * Lays out the discovery profile gate for a landscape screen, using a view state flow, a profile
 * flow and an event handler. The view state is collected with lifecycle awareness. When page
 * loading has failed and no data exists, the profile gate sits in an empty content scaffold next
 * to a landscape error notice. Otherwise the row splits into two equal columns, with the gate
 * centred on the left and the discovery page on the right. The profile flow and the handler pass
 * straight to the gate, while the page gets the collected state and the same handler.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate

import app.tokens.ColorTokens
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryViewState
import com.netflix.mediaclient.ui.menu.discoverylanding.FakeDiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.LoadingState
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.DiscoveryDeppPage
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.EmptyDeppContentScaffold
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.ErrorNoticeLandscape
import androidx.compose.ui.platform.testTag
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.sample.profile.DefaultConfig
import app.tokens.ThemeLocals.LocalTheme

@Composable
fun DiscoveryProfileGateLandscape(
    viewStateFlow: StateFlow<DiscoveryViewState>,
    profileFlow: StateFlow<UserProfile?>,
    handler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier,
) {
    // Each new emission from the flow recomposes this function through the delegated state.
    // Collection pauses while the lifecycle is below STARTED.
    val viewState by viewStateFlow.collectAsStateWithLifecycle()
    // Both conditions must hold. An ERROR state that still carries earlier data keeps the split
    // layout, so a failed reload does not hide content that is already shown.
    if (viewState.pageLoadingState == LoadingState.ERROR && viewState.data == null) {
        EmptyDeppContentScaffold(
            modifier,
            mainContent = {
                ProfileGateExpanded(
                    flow = profileFlow,
                    handler = handler,
                    modifier = Modifier.padding(horizontal = 16.dp)
                        .testTag(ProfileGateModifierTag)
                )
            },
            errorContent = {
                ErrorNoticeLandscape(modifier = modifier.testTag(ProfileGateErrorNoticeTag))
            }
        )
    } else Row(
        modifier = modifier.fillMaxSize().testTag(LandscapeRootModifierTag),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top,
    ) {
        // Equal weights of 1f give each column half of the row's width. This column centres the
        // gate vertically within its half.
        Column(
            modifier = Modifier.fillMaxSize().weight(weight = 1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            ProfileGateExpanded(
                flow = profileFlow,
                handler = handler,
                modifier = Modifier.padding(
                    horizontal = 16.dp
                ).testTag(ProfileGateModifierTag)
            )
        }
        // The page column is top-aligned, matching the row's Alignment.Top, so the page starts at
        // the top edge of its half.
        Column(
            modifier = Modifier.fillMaxWidth().weight(weight = 1f), verticalArrangement = Arrangement.Top
        ) {
            // Both gradient stops resolve the same color token against the current theme
            DiscoveryDeppPage(
                viewState = viewState, handler = handler, modifier = Modifier.fillMaxSize().testTag(
                    PageModifierTag
                ),
                skeletonGradientList = listOf(
                    ColorTokens.resolve(Token.Color.Surface),
                    ColorTokens.resolve(LocalTheme.current, Token.Color.Surface)
                )
            )
        }
    }
}

@Composable
fun DiscoveryProfileGateLandscapePreview() {
    // The cyan backdrop behind the black screen modifier shows any area that the layout does not
    // fill.
    Box(
        modifier = Modifier.fillMaxSize().background(Color.Cyan)
    ) {
        val viewStateFlow = MutableStateFlow(DiscoveryViewState())
        // The profile is built from the default config, so the gate receives a non-null profile in
        // the preview.
        val profileFlow = MutableStateFlow<UserProfile>(
            UserProfileImpl(DefaultConfig.buildDefaultConfig())
        )
        DiscoveryProfileGateLandscape(
            viewStateFlow,
            profileFlow,
            FakeDiscoveryMenuFragmentEventHandler,
            Modifier.background(Color.Black)
        )
    }
}

/**
 * These tags are set through testTag so that UI tests can locate the root row, the profile gate,
 * the error notice and the page.
 */
private val LandscapeRootModifierTag = decryptString("")
private val ProfileGateModifierTag = decryptString("")
private val ProfileGateErrorNoticeTag = decryptString("")
private val PageModifierTag = decryptString("")
