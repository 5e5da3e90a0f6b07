// Stand-in for ComposeViewOverlayManager of Netflix's "widgetry" library (com.netflix.android.widgetry), which cannot
// be had: only the members the SDK calls (HawkinsTooltipCompatKt.showTooltip). It shows one composable overlay at a
// time in a ComposeView laid over the whole of its host ViewGroup (e.g. the activity's content view).
package com.netflix.android.widgetry.utils.compose

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

class ComposeViewOverlayManager(private val host: ViewGroup) {
    private var overlay: ComposeView? = null

    /** Shows [content] over the host; if an overlay is up and [dismissCurrentOverlay] is false, shows nothing. */
    fun show(dismissCurrentOverlay: Boolean, onNotDisplayed: () -> Unit, content: @Composable () -> Unit) {
        if (overlay != null) {
            if (!dismissCurrentOverlay) {
                onNotDisplayed()
                return
            }
            dismiss()
        }
        val view = ComposeView(host.context).apply { setContent(content) }
        overlay = view
        host.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /** Takes the current overlay off the host (after the frame in progress, as it may be called while composing). */
    fun dismiss() {
        val view = overlay ?: return
        overlay = null
        host.post { host.removeView(view) }
    }
}
