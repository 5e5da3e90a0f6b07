/*
 * Builds the profile gate's large top app bar, which shows a full profile panel and then swaps it
 * for a compact confirm-and-play action as the content scrolls. The scroll behavior's collapsed
 * fraction drives one boolean that toggles two AnimatedVisibility blocks, each fading out over 150
 * ms. After layout, the panel measures itself and writes that height plus the small bar's
 * container height into remembered state, which becomes the bar's expanded height. Both slots read
 * the same profile flow and event handler.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.FakeDiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.TopAppBarDefaults
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.TopAppBarScrollBehavior
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.TopAppBarSmallTokens
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.CustomLargeTopAppBar
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.applyTonalElevation
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.rememberTopAppBarState
import com.netflix.mediaclient.util.ModifierExtensions.withTag
import app.sample.profile.DefaultConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The panel/action swap depends only on the collapsedFraction of the passed scrollBehavior, so it
 * follows whatever state that behavior updates.
 */
@Composable
fun ProfileGateToolbar(
    userProfileSnapshot: StateFlow<UserProfile?>,
    eventHandler: DiscoveryMenuFragmentEventHandler,
    scrollBehavior: TopAppBarScrollBehavior,
    modifier: Modifier = Modifier,
) {
    // The compact toolbar takes over once the app bar is mostly collapsed.
    val collapsed by remember {
        // derivedStateOf recomposes readers only when the boolean flips, not on every scroll step;
        // for example 0.79 gives false and 0.81 gives true.
        derivedStateOf { scrollBehavior.state.collapsedFraction > 0.8 }
    }
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    // Until the panel is first measured, the expanded height is 60% of the screen height, so an
    // 800dp screen gives 480dp; remember has no key, so this is computed once.
    val collapsedHeight = remember {
        mutableStateOf((configuration.screenHeightDp * 0.6).dp)
    }

    // While resting, the container is transparent so the background shows through; once scrolled,
    // it turns mostly opaque black with tonal elevation applied.
    CustomLargeTopAppBar(
        {
            AnimatedVisibility(
                visible = !collapsed,
                enter = fadeIn(),
                exit = fadeOut(animationSpec = keyframes { durationMillis = 150 })
            ) {
                ProfileGateExpanded(
                    flow = userProfileSnapshot,
                    handler = eventHandler,
                    modifier = withTag(
                        Modifier
                            .fillMaxWidth()
                            .onGloballyPositioned { layoutCoordinates ->
                                collapsedHeight.value =
                                    TopAppBarSmallTokens.containerHeight + with(density) {
                                        // The size is read before the padding modifier, so it
                                        // includes the 32dp top and bottom padding; 300dp of
                                        // content becomes 364dp plus the container height, and
                                        // writing the state triggers a new layout with that
                                        // expanded height.
                                        layoutCoordinates.size.height.toDp()
                                    }
                            }
                            .padding(horizontal = 16.dp, vertical = 32.dp),
                        decryptString("")
                    ),
                )
            }
        },
        {},
        modifier.background(Color.Transparent),
        {},
        actions = {
            AnimatedVisibility(
                visible = collapsed,
                enter = fadeIn(),
                exit = fadeOut(animationSpec = keyframes { durationMillis = 150 })
            ) {
                // This action sits in the actions slot and appears only while collapsed, reusing
                // the same profile flow and handler as the expanded panel.
                ConfirmProfileAndPlay(userProfileSnapshot, eventHandler)
            }
        },
        colors = TopAppBarDefaults.largeTopAppBarColors(
            scrolledContainerColor = MaterialTheme.colorScheme.applyTonalElevation(
                backgroundColor = Color(0xDD000000),
                elevation = TopAppBarSmallTokens.OnScrollContainerElevation
            ),
            actionIconContentColor = Color.Transparent,
            containerColor = Color.Transparent,
        ),
        scrollBehavior = scrollBehavior,
        expandedHeight = collapsedHeight.value,
    )
}

@Preview
@Composable
fun ProfileGateToolbarPreview() {
    // This exit-until-collapsed behavior gets fresh state, so the preview starts fully expanded.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(
        rememberTopAppBarState(),
        enabled = remember { true }
    )

    Box(modifier = Modifier
        .fillMaxSize()
        .background(Color.Cyan)) {
        // The profile comes from a default config inside a flow that never emits again, and the
        // handler is a fake; the cyan box shows which areas stay transparent.
        ProfileGateToolbar(
            MutableStateFlow(UserProfileImpl(DefaultConfig.buildDefaultConfig())),
            FakeDiscoveryMenuFragmentEventHandler,
            scrollBehavior,
            modifier = Modifier.background(Color.Black),
        )
    }
}
