package com.netflix.mediaclient.ui.widget.tooltip

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.PopupProperties

// The anchored box's content in showTooltip: the tooltip popup, closed by a tap outside or by its content.
internal class HawkinsTooltipCompatShowTooltipClosure2x1(
    private val style: HawkinsTooltip.Style?,
    private val modifier: Modifier,
    private val properties: PopupProperties,
    private val onDismiss: ((Boolean) -> Unit)?,
    private val visibleState: MutableState<Boolean>,
    private val content: @Composable BoxScope.(dismiss: TooltipDismissListener) -> Unit,
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        HawkinsTooltipPopup(
            visible = true,
            modifier = modifier,
            style = style ?: HawkinsTooltip.rememberHawkinsTooltipStyle(),
            properties = properties,
            onDismissRequest = { HawkinsTooltipCompatShowTooltipClosure2x1x2x1(onDismiss, visibleState).dismiss(false) },
            content = { HawkinsTooltipCompatShowTooltipClosure2x1x2(content, onDismiss, visibleState)(this) },
        )
    }
}
