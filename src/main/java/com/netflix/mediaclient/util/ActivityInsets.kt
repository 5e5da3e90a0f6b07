package com.netflix.mediaclient.util

import android.app.Activity
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * The system bars' insets over an activity's window (the sheet's options menu moves up by the bottom one).
 * The first commit's OptionMenuContent names it but it has no source: written from there.
 */
object ActivityInsets {
    @JvmStatic
    fun getInsets(activity: Activity): Insets =
        ViewCompat.getRootWindowInsets(activity.window.decorView)?.getInsets(WindowInsetsCompat.Type.systemBars())
            ?: Insets.NONE
}
