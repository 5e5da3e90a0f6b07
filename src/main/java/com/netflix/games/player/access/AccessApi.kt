package com.netflix.games.player.access

import android.app.Activity
import com.netflix.games.Callback

/** Player access: sign-in and profile selection, the Netflix access button and its screens. */
interface AccessApi {
    fun registerEventHandler(eventHandler: EventHandler)

    fun requestPlayerAccess(callback: Callback<PlayerAccessInfo>)

    fun getPlayerAuthorizationCode(callback: Callback<String>)

    fun showNetflixAccessButton(activity: Activity)

    fun showNetflixAccessButton(activity: Activity, location: Location)

    fun hideNetflixAccessButton(activity: Activity)

    fun showNetflixAccessUIIfNecessary()
}
