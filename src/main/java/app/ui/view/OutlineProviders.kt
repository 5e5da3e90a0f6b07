/*
 * Assigns shared outline providers to views, keeping one instance per configuration in
 * providerCache under a string key built from the options. Rounded outlines share a single
 * RoundedOutlineProvider, while inset outlines get one InsetOutlineProvider per inset value. An
 * inset of zero or less removes the view's outline provider.
 */
package app.ui.view

import android.view.View
import android.view.ViewOutlineProvider

object OutlineProviders {
    @JvmField
    val providerCache = LinkedHashMap<String, ViewOutlineProvider>()

    /**
     * Null options print as "null", so applyRoundedOutline uses the key "null|null|true" and an
     * inset of 8 gives "8|false|null".
     */
    private fun cacheKey(
        radius: Int? = null,
        circle: Boolean? = null,
        forceRounded: Boolean? = null
    ): String = "$radius|$circle|$forceRounded"

    // Standard rounded outline provider for most views
    fun applyRoundedOutline(view: View) {
        val key = cacheKey(forceRounded = true)
        val provider = providerCache.getOrPut(key) { RoundedOutlineProvider() }
        view.outlineProvider = provider
        view.clipToOutline = true
    }

    // Inset outline provider for themed cards
    fun applyInsetOutline(view: View, insetPx: Int) {
        if (insetPx > 0) {
            val key = cacheKey(radius = insetPx, circle = false)
            val provider = providerCache.getOrPut(key) {
                InsetOutlineProvider(
                    false,
                    insetPx,
                    false
                )
            }

            view.outlineProvider = provider
            view.clipToOutline = true
        } else {
            // Only the provider is cleared; clipToOutline keeps whatever value it had before.
            view.outlineProvider = null
        }
    }
}
