package com.netflix.nfgsdk.internal.qoe.api.navigation

/** Told how the render of a screen's item ended (the achievements list's cards tell it once bound). */
interface RenderCompletionListener {
    fun onRenderEnded(reason: RenderCompletionReason)
}
