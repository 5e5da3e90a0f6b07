/*
 * Stores the caller's tooltip content, dismiss callback and visibility state. When invoked with a
 * BoxScope, it draws that content and passes it a dismiss listener built from the callback and
 * state.
 */
package com.netflix.mediaclient.ui.widget.tooltip

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class HawkinsTooltipCompatShowTooltipClosure2x1x2(
    private val content:
        @Composable
        BoxScope.(
            dismiss: TooltipDismissListener,
        ) -> Unit,
    private val onDismiss: ((Boolean) -> Unit)?,
    private val visibleState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: BoxScope) =
        scope.content(
            HawkinsTooltipCompatShowTooltipClosure2x1x2x1(onDismiss, visibleState),
        )
}
