/*
 * Handles platform initialization events. When a user agent arrives, it stores the agent in the
 * stats service and subscribes a new UserStatusHandler to that agent's user status changes.
 */
package app.stats

import app.agent.PlatformInitCallback
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import com.unity3d.player.UnityPlayerActivity

class LoginCallback(private val statsService: StatsService) :
    PlatformInitCallback {
    override fun onStatus(status: Status?) {
        Log.c(UnityPlayerActivity.adjustValue("001632121A001316"), StringBuilder(UnityPlayerActivity.adjustValue("011E240F07150E041E070A0C15070E092313071C08054E")).append(status).toString())
    }

    override fun onUserAgent(agent: UserAgent) {
        statsService.userAgent = agent
        Log.a(UnityPlayerActivity.adjustValue("001632121A001316"), "onInitialized")
        // The agent must already be stored above, because the registration below reads it back
        // from the service.
        statsService.userStatusListener = UserStatusHandler(statsService)
        val userAgent = statsService.userAgent
        userAgent!!.addListener(statsService.userStatusListener)
    }
}
