package com.netflix.mediaclient.ui.widget.tooltip

/** Where on the tooltip's edge its notch (the arrow towards the anchor) sits. */
enum class HawkinsTooltipNotchPlacement {
    TopStart,
    TopCenter,
    TopEnd,
    BottomStart,
    BottomCenter,
    BottomEnd,
    StartCenter,
    EndCenter,
}
