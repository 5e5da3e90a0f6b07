/*
 * Outlines a view as a rounded rectangle inside its padding, with a corner radius equal to insetPx
 * and top and bottom edges that can each be pushed outward by insetPx.
 */
package app.ui.view

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

class InsetOutlineProvider(
    private val insetTop: Boolean,
    private val insetPx: Int,
    private val insetBottom: Boolean
) : ViewOutlineProvider() {
    /**
     * Reused on every call, so computing the outline allocates no new Rect.
     */
    private val outlineBounds = Rect()

    override fun getOutline(view: View, outline: Outline) {
        // Set the rounded corners based on the view's size
        val viewHeight = view.measuredHeight

        // Example: paddingTop 4, insetPx 8 and insetTop true give a top edge of -4, which lies
        // above the view's bounds.
        outlineBounds.set(
            view.paddingLeft,
            if (insetTop) view.paddingTop - insetPx else view.paddingTop,
            view.measuredWidth - view.paddingRight,
            if (insetBottom) viewHeight - view.paddingBottom + insetPx else viewHeight - view.paddingBottom
        )
        outline.setRoundRect(outlineBounds, insetPx.toFloat())
    }
}
