/*
 * On each display change, tells the activity's web view to handle the change, then works out the
 * cutout inset on each side and logs them in dp. Each side uses the larger of the cutout's safe
 * inset and its waterfall inset, divided by the display density and rounded. Below API Q, or when
 * the display has no cutout, all four insets stay 0.
 */
package com.netflix.games.social.ui.webview

import android.graphics.Insets
import android.hardware.display.DisplayManager
import android.os.Build

import com.netflix.mediaclient.Log

import kotlin.math.max
import kotlin.math.roundToInt

/**
 * [DisplayManager.DisplayListener] that passes display changes to the activity's web view
 * and logs the display cutout insets in dp.
 */
internal class BrimeMexViewDisplayListener(private val activity: BrimeMexViewActivity) :
    DisplayManager.DisplayListener {
    /**
     * Adding or removing displays needs no action; only changes to an existing display are
     * handled.
     */
    override fun onDisplayAdded(displayId: Int) {}
    override fun onDisplayRemoved(displayId: Int) {}
    override fun onDisplayChanged(displayId: Int) {
        val webView = activity.webView
        // The web view is told first; the inset work after it only feeds the log.
        webView.handleDisplayChange()
        var insetLeft = 0
        var insetRight = 0
        var insetTop = 0
        var insetBottom = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val display = activity.rootView.display
            val displayCutout = display?.cutout
            if (displayCutout != null) {
                // Waterfall insets exist only from API R; earlier, Insets.NONE makes the max fall
                // back to the safe inset.
                val options = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    displayCutout.waterfallInsets
                } else {
                    Insets.NONE
                }
                val displayMetrics = activity.resources.displayMetrics
                val density = displayMetrics.density
                // Example: a safe inset of 84 px with waterfall 0 and density 2.625 gives 84 /
                // 2.625 = 32 dp.
                insetLeft =
                    (max(displayCutout.safeInsetLeft, options.left).toFloat() / density).roundToInt()
                insetRight =
                    (max(displayCutout.safeInsetRight, options.right).toFloat() / density).roundToInt()
                insetTop =
                    (max(displayCutout.safeInsetTop, options.top).toFloat() / density).roundToInt()
                insetBottom =
                    (max(displayCutout.safeInsetBottom, options.bottom).toFloat() / density).roundToInt()
            }
        }
        Log.d(BrimeMexViewActivity.logTag, "insets top $insetTop right $insetRight bottom $insetBottom left$insetLeft")
    }
}
