/*
 * Each time a network becomes available, launches a coroutine in profileCache that runs a new
 * ProcessQueueLambda built over that same cache.
 */
package app.quarefen

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.launch

class NetworkAvailabilityCallback(private val manager: ProfileService) :
    ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        manager.profileCache.launch { ProcessQueueLambda(manager.profileCache)() }
    }
}
