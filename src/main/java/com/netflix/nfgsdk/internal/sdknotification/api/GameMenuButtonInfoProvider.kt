package com.netflix.nfgsdk.internal.sdknotification.api

import android.app.Activity
import android.graphics.Rect
import com.netflix.games.player.access.Location

/** Where the Netflix menu button shows over a game activity, for what the SDK draws beside it. */
interface GameMenuButtonInfoProvider {
    /** The button's location on the activity, or null when it is not showing there. */
    fun getLocation(activity: Activity): Location?

    /** The button's bounds on screen; empty when it is not showing. */
    fun getRectOnScreen(activity: Activity): Rect

    fun isWelcomeMessageShowing(activity: Activity): Boolean
}
