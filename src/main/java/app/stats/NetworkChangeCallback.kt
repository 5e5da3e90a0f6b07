/*
 * Reloads stats for the current profile whenever a network becomes available.
 */
package app.stats

import android.net.ConnectivityManager
import android.net.Network
import com.netflix.mediaclient.Log
import com.unity3d.player.UnityPlayerActivity

class NetworkChangeCallback(private val statsService: StatsService) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        Log.a(UnityPlayerActivity.adjustValue("001632121A001316"), "NetworkCallback onAvailable")
        val userAgent = statsService.userAgent
        // Nothing is loaded if no user agent has arrived yet or if the agent has no current
        // profile guid.
        userAgent?.getCurrentProfileGuid()?.let { statsService.loadStats(it) }
    }
}
