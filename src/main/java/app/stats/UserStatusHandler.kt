/*
 * User status listener that turns agent events into stats service actions. One event posts status
 * -3, a successful event posts -4, and another collects every profile guid from the user agent and
 * passes them to processEvents in the service's coroutine scope. Two callbacks have empty bodies.
 */
package app.stats

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import com.unity3d.player.UnityPlayerActivity
import java.util.LinkedHashSet
import kotlinx.coroutines.launch

class UserStatusHandler(private val statsService: StatsService) :
    UserStatusListener {
    override fun a() {
    }

    override fun a(logoutReason: UserAgent.LogoutReason?) {
        Log.a(UnityPlayerActivity.adjustValue("001632121A001316"), "onLogout")
        statsService.postStatus(-3)
    }

    override fun a(success: Boolean) {
        Log.a(
            UnityPlayerActivity.adjustValue("001632121A001316"),
            StringBuilder(UnityPlayerActivity.adjustValue("011E3D1301070E09172D180C0F090447")).append(success).toString()
        )
        // When success is false, no status is posted.
        if (success) statsService.postStatus(-4)
    }

    override fun b() {
        Log.a("nf_stats", UnityPlayerActivity.adjustValue("011E210E090809"))
        Log.a("nf_stats", UnityPlayerActivity.adjustValue("0D1C080000141736060F041E271C0E0A2A1E0A310E0201140911"))
        val userAgent = statsService.userAgent
        if (userAgent != null) {
            val profiles = userAgent.getAllProfiles()
            if (profiles != null) {
                // The LinkedHashSet drops duplicate guids and keeps the agent's profile order.
                val allProfileGuids: MutableSet<String> = LinkedHashSet()
                profiles.forEach { profile -> allProfileGuids.add(profile.profileGuid) }
                // processEvents runs in the service's scope, so this method returns before the
                // events are processed.
                statsService.scope.launch { statsService.processEvents(allProfileGuids) }
            }
        }
    }

    override fun b(success: Boolean) {
    }
}
