/*
 * Reads start and end margins from layout params and returns 0 for params that carry no margins.
 */
package app.ui.view

import android.view.ViewGroup

object MarginUtils {
    // Safe margin getters that handle different LayoutParams types
    fun getStartMargin(layoutParams: ViewGroup.LayoutParams): Int {
        // Only MarginLayoutParams and its subclasses hold margins, so plain LayoutParams yield 0.
        return when (layoutParams) {
            is ViewGroup.MarginLayoutParams -> layoutParams.marginStart
            else -> 0
        }
    }

    fun getEndMargin(layoutParams: ViewGroup.LayoutParams): Int {
        return when (layoutParams) {
            is ViewGroup.MarginLayoutParams -> layoutParams.marginEnd
            else -> 0
        }
    }
}
