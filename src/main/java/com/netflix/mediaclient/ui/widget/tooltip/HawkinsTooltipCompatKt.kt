/*
 * Shows a tooltip in a compose overlay, pinned to an Android View. The anchor's window location is
 * captured once, before the overlay is shown, and becomes a pixel Rect. That Rect places a box
 * sized to the anchor inside a full-screen transparent Box, and the caller's content is drawn
 * within that box. A remembered visibility flag decides each recomposition whether to draw the
 * tooltip or dismiss the overlay. If the overlay is never displayed, onDismiss still gets false.
 */
package com.netflix.mediaclient.ui.widget.tooltip

import android.graphics.Rect
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import com.netflix.android.widgetry.utils.compose.ComposeViewOverlayManager

fun ComposeViewOverlayManager.showTooltip(
    anchor: View,
    modifier: Modifier = Modifier,
    style: HawkinsTooltip.Style? = null,
    properties: PopupProperties = PopupProperties(focusable = true),
    dismissCurrentOverlay: Boolean = true,
    onDismiss: ((Boolean) -> Unit)? = null,
    content:
        @Composable
        BoxScope.(dismiss: TooltipDismissListener) -> Unit,
) {
    // The position is taken at call time, so the tooltip does not follow the anchor if it later
    // moves. In RTL the x value is mirrored against the display width: a width of 1080, x of 100
    // and anchor width of 200 give 780.
    val anchorPositionInOverlay =
        IntArray(2).let {
            anchor.getLocationInWindow(it)
            if (anchor.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                it[0] = anchor.resources.displayMetrics.widthPixels - it[0] - anchor.width
            }
            it
        }

    // The right and bottom edges are the origin plus the anchor's current width and height, all in
    // pixels.
    val anchorRectInOverlay =
        with(anchorPositionInOverlay) {
            Rect(
                get(0),
                get(1),
                get(0) + anchor.width,
                get(1) + anchor.height,
            )
        }

    show(
        dismissCurrentOverlay = dismissCurrentOverlay,
        onNotDisplayed = {
            notifyDismissed(onDismiss)
        },
        content = {
            val visibleState =
                remember {
                    // The visibility flag starts true, and remember keeps it across recompositions
                    // of this overlay content.
                    mutableStateOf(true)
                }
            val visible by visibleState

            if (visible) {
                RectAnchoredBox(anchorRectInOverlay) {
                    // The closure gets the visibility state, so code run from it can hide the
                    // tooltip.
                    HawkinsTooltipCompatShowTooltipClosure2x1(
                        style,
                        modifier,
                        properties,
                        onDismiss,
                        visibleState,
                        content,
                    )(this)
                }
            } else {
                // Once the flag is false, the tooltip is no longer composed and the overlay is
                // dismissed from composition instead.
                dismiss()
            }
        },
    )
}

@Composable
private fun RectAnchoredBox(
    anchorRect: Rect,
    function: @Composable BoxScope.() -> Unit,
) {
    // This holds the anchor box's measured window y in dp. It is 0 until the first layout pass, so
    // the first frame is not yet corrected.
    val dpHeight = remember { mutableStateOf(0.dp) }
    Box(modifier = Modifier.fillMaxSize().background(Color.Transparent)) {
        val density = LocalDensity.current
        // Position the anchor box in overlay coordinates, compensating for the box's own window offset
        val anchorModifier =
            with(density) {
                // The window y is subtracted from the anchor top. For example, a 500px top at
                // density 2 with a 30dp window y gives 250dp minus 30dp, which is 220dp.
                Modifier
                    .onGloballyPositioned(
                        remember(density) {
                            { coordinates: LayoutCoordinates ->
                                recordAnchorOffset(dpHeight, density, coordinates)
                            }
                        },
                    )
                    .offset(
                        x = anchorRect.left.toDp(),
                        y = anchorRect.top.toDp() - dpHeight.value,
                    )
                    .width(anchorRect.width().toDp())
                    .height(anchorRect.height().toDp())
            }
        Box(anchorModifier) {
            function()
        }
    }
}

/**
 * Writing this state after layout changes the offset above and triggers another layout pass.
 */
private fun recordAnchorOffset(
    state: MutableState<Dp>,
    density: Density,
    res: LayoutCoordinates,
) {
    with(density) {
        val positionInWindow = res.positionInWindow()
        state.value = positionInWindow.y.toDp()
    }
}

/**
 * The callback always receives false here.
 */
private fun notifyDismissed(action: ((shouldSuppressAdsWarningMessage: Boolean) -> Unit)?) {
    action?.invoke(false)
}
