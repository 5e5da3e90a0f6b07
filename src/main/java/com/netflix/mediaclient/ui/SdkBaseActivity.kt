package com.netflix.mediaclient.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.appcompat.app.AppCompatActivity
import com.netflix.cl.model.AppView

/**
 * The base of the SDK's own activities (error, achievements, social web view ...), which the game's are not.
 *
 * When one finishes, the UI flow that started it (its session key is in the intent) gets its result.
 * While it is started, it hears of network changes through [onNetworkChange].
 */
abstract class SdkBaseActivity : AppCompatActivity() {
    abstract fun getNetflixActivityName(): NetflixActivityStateManager.NetflixActivityName

    abstract fun getNetflixActivityResult(): NetflixActivityResult

    abstract fun getUiScreen(): AppView

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            runOnUiThread { onNetworkChange() }
        }

        override fun onLost(network: Network) {
            runOnUiThread { onNetworkChange() }
        }
    }

    /** Called on the main thread when the device goes online or offline. */
    open fun onNetworkChange() {}

    override fun onStart() {
        super.onStart()
        (getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
            ?.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onStop() {
        (getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
            ?.let { runCatching { it.unregisterNetworkCallback(networkCallback) } }
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) {
            NetflixActivity.getNetflixActivitySessionKey(intent)
                ?.let { NetflixActivityResultHolder.notifyResult(it, getNetflixActivityResult()) }
        }
    }
}
