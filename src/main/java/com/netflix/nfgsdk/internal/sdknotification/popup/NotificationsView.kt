package com.netflix.nfgsdk.internal.sdknotification.popup

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A notification that slides over the game (the achievement and social notifications): [animationIn] brings it from
 * [translationY] (above the screen) to its place, [animationOut] takes it back there; each calls onEnd when done.
 */
open class NotificationsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    fun animationIn(duration: Long, translationY: Int, onEnd: () -> Unit) {
        this.translationY = translationY.toFloat()
        slide(duration, 0f, onEnd)
    }

    fun animationOut(duration: Long, translationY: Int, onEnd: () -> Unit) {
        slide(duration, translationY.toFloat(), onEnd)
    }

    private fun slide(duration: Long, to: Float, onEnd: () -> Unit) {
        animate().translationY(to).setDuration(duration).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animate().setListener(null)
                onEnd()
            }
        }).start()
    }
}
