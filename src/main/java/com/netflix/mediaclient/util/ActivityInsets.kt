package com.netflix.mediaclient.util

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.WindowManager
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

    // The picture above the discovery profile gate's title (ProfileGateExpanded, its only caller, draws it in an
    // ImageView); what it was picked from was lost: the Netflix Games logo, as the menu button shows it.
    @JvmStatic
    fun getAvatarResId(context: Context): Int = com.netflix.nfgsdk.R.drawable.ic_logo_netflix_games

    /** Lets the activity's window draw into the display cutout (the social web view, whose page is told the insets). */
    @JvmStatic
    fun configure(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            activity.window.attributes = activity.window.attributes.apply {
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
    }
}
