/*
 * Shows a tooltip in a Popup that stays transparent until its position is known, then fades in.
 * HawkinsTooltipPopup keeps a local visibility flag seeded from visible and builds a
 * HawkinsTooltipPopupPositionProvider. That provider's callback writes the available width, height
 * and tip bias into remembered state and unhides the tooltip. Those values then feed
 * HawkinsTooltipContainer inside the Popup. If the style has a dismissAfterDuration, a timer
 * clears the local flag once it elapses.
 */
package com.netflix.mediaclient.ui.widget.tooltip

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import kotlinx.coroutines.delay

internal val DefaultPosition = HawkinsTooltip.Position.Top
internal val TooltipContentPadding = 16.dp
internal val TooltipArrowSize = 4.dp
internal val TooltipSpacingEnd = 8.dp
internal val TooltipSpacingStart = 8.dp
internal val TooltipSpacingTop = 8.dp
internal val TooltipInset = 12.dp

@Composable
fun HawkinsTooltipPopup(
    visible: Boolean,
    modifier: Modifier = Modifier,
    style: HawkinsTooltip.Style = HawkinsTooltip.rememberHawkinsTooltipStyle(),
    properties: PopupProperties = PopupProperties(
        focusable = true
    ),
    onDismissRequest: (() -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit,
) {
    // Keyed on visible, so the local flag is reset only when the caller passes a different value.
    // After the timer hides the tooltip, it stays hidden while the caller keeps passing true.
    var isVisible by remember(visible) { mutableStateOf(visible) }
    if (!isVisible) {
        return
    }

    val transitionState = remember { MutableTransitionState(false) }
    transitionState.targetState = isVisible

    // Both stay null until the provider's first callback, so the container first composes with no
    // size limits.
    var availableWidth by remember { mutableStateOf<Int?>(null) }
    var availableHeight by remember { mutableStateOf<Int?>(null) }

    // A bias of 0.5 places the tip midway along its axis until the provider reports the real bias.
    var positionFraction by remember { mutableStateOf(0.5f) }
    // Stays transparent until the position provider has reported the first placement.
    var shouldHide by remember { mutableStateOf(true) }

    // With tween(200, 150) the fade waits 150 ms and then runs for 200 ms once shouldHide turns
    // false.
    val targetAlpha = if (shouldHide) 0f else 1f
    val alphaTransition: Float by
            animateFloatAsState(
                targetValue = targetAlpha,
                animationSpec = tween(200, 150),
                label = HawkinsTooltip.xorDecode("")
            )

    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current

    // The lambda is remembered so the same instance is passed to each new provider. Its state
    // writes trigger the recomposition that applies the measured limits.
    val providerCallback: (HawkinsTooltipPopupPositionProvider.MetaData) -> Unit = remember {
        {
            availableWidth = it.availableWidth
            availableHeight = it.availableHeight
            positionFraction = it.bias
            shouldHide = false
        }
    }

    val positionProvider = HawkinsTooltipPopupPositionProvider(
        density = density,
        layoutDirection = layoutDirection,
        style = style,
        positionProviderCallback = providerCallback
    )

    Popup(
        popupPositionProvider = positionProvider,
        onDismissRequest = onDismissRequest,
        properties = properties
    ) {
        if (!transitionState.currentState && !transitionState.targetState)
            isVisible = false
        HawkinsTooltipContainer(
            modifier = modifier,
            style = style,
            maxTooltipWidth = availableWidth,
            maxTooltipHeight = availableHeight,
            tipPositionAlongAxis = positionFraction,
            alpha = alphaTransition,
            content = content
        )
    }

    val dismissAfterDuration = style.dismissAfterDuration
    if (dismissAfterDuration != null) {
        // The Unit key starts the timer once per entry into composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            delay(dismissAfterDuration)
            if (isVisible)
                isVisible = false
        }
    }
}
