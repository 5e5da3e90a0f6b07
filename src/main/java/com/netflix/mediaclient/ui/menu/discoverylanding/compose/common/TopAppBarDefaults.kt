@file:OptIn(ExperimentalMaterial3Api::class)

package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarState
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.material3.TopAppBarDefaults as Material3TopAppBarDefaults

// Netflix's fork of the material3 top app bar, as the discovery home's toolbar calls it (written from its callers):
// a small bar (navigation icon, small title, actions) over an expanded title that the scroll collapses.

typealias TopAppBarScrollBehavior = androidx.compose.material3.TopAppBarScrollBehavior

@Composable
fun rememberTopAppBarState(): TopAppBarState = androidx.compose.material3.rememberTopAppBarState()

object TopAppBarSmallTokens {
    val containerHeight: Dp = 64.dp
    val OnScrollContainerElevation: Dp = 3.dp
}

/** The container colour at [elevation]: the surface tinted as material3 does, any other colour as it is. */
fun ColorScheme.applyTonalElevation(backgroundColor: Color, elevation: Dp): Color =
    if (backgroundColor == surface) surfaceColorAtElevation(elevation) else backgroundColor

object TopAppBarDefaults {
    /** Collapses the bar as the content scrolls up; a page with no content (or a disabled behaviour) keeps it still. */
    @Composable
    fun exitUntilCollapsedScrollBehavior(
        state: TopAppBarState = rememberTopAppBarState(),
        isContentEmpty: Boolean = false,
        enabled: Boolean = true,
    ): TopAppBarScrollBehavior =
        Material3TopAppBarDefaults.exitUntilCollapsedScrollBehavior(state, canScroll = { enabled && !isContentEmpty })

    @Composable
    fun largeTopAppBarColors(
        containerColor: Color = Color.Unspecified,
        scrolledContainerColor: Color = Color.Unspecified,
        actionIconContentColor: Color = Color.Unspecified,
    ): TopAppBarColors = Material3TopAppBarDefaults.largeTopAppBarColors(
        containerColor = containerColor,
        scrolledContainerColor = scrolledContainerColor,
        actionIconContentColor = actionIconContentColor,
    )
}

@Composable
fun CustomLargeTopAppBar(
    title: @Composable () -> Unit,
    smallTitle: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    scrollBehavior: TopAppBarScrollBehavior? = null,
    expandedHeight: Dp = Material3TopAppBarDefaults.LargeAppBarExpandedHeight,
    colors: TopAppBarColors = TopAppBarDefaults.largeTopAppBarColors(),
) {
    val density = LocalDensity.current
    val collapsibleHeight = (expandedHeight - TopAppBarSmallTokens.containerHeight).coerceAtLeast(0.dp)
    val state = scrollBehavior?.state
    val limit = with(density) { -collapsibleHeight.toPx() }
    SideEffect {
        if (state != null && state.heightOffsetLimit != limit) state.heightOffsetLimit = limit
    }
    val fraction = state?.collapsedFraction ?: 0f
    val containerColor = lerp(colors.containerColor, colors.scrolledContainerColor, fraction)
    val titleHeight = collapsibleHeight + with(density) { (state?.heightOffset ?: 0f).toDp() }
    Column(modifier = modifier) {
        TopAppBar(
            title = smallTitle,
            navigationIcon = navigationIcon,
            actions = actions,
            colors = Material3TopAppBarDefaults.topAppBarColors(
                containerColor = containerColor,
                actionIconContentColor = colors.actionIconContentColor,
            ),
        )
        Box(modifier = Modifier.height(titleHeight.coerceAtLeast(0.dp)).clipToBounds()) {
            title()
        }
    }
}
