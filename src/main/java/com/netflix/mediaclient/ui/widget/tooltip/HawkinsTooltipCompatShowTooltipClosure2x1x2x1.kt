package com.netflix.mediaclient.ui.widget.tooltip

import androidx.compose.runtime.MutableState

// The dismiss listener showTooltip hands to the content: hides the tooltip (showTooltip then takes the overlay
// down) and tells the caller.
internal class HawkinsTooltipCompatShowTooltipClosure2x1x2x1(
    private val onDismiss: ((Boolean) -> Unit)?,
    private val visibleState: MutableState<Boolean>,
) : TooltipDismissListener {
    override fun dismiss(shouldSuppressAdsWarningMessage: Boolean) {
        visibleState.value = false
        onDismiss?.invoke(shouldSuppressAdsWarningMessage)
    }
}
