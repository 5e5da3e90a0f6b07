package com.netflix.mediaclient.ui

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.Uri
import android.os.Bundle
import android.os.Process
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.netflix.games.NetflixGames
import com.netflix.mediaclient.Log

/**
 * The base of the SDK's own activities (error, achievements, social web view ...), which the game's are not.
 *
 * When one finishes, the UI flow that started it (its session key is in the intent) gets its result.
 * While it is started, it hears of network changes through [onNetworkChange]. While it lives, the Netflix UI counts as
 * shown over the game (UiVisibilityManager).
 */
abstract class SdkBaseActivity : NetflixActivity() {
    abstract fun getNetflixActivityName(): NetflixActivityStateManager.NetflixActivityName

    abstract fun getNetflixActivityResult(): NetflixActivityResult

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

    /** Opens the store's list of Netflix games, and leaves the screen. */
    fun openFindMoreNetflixGames(reason: String) {
        Log.info(TAG, "openFindMoreNetflixGames $reason")
        // Guess: the store address was lost in the rewrite; a store search for Netflix's games.
        openStore(Uri.parse("market://search?q=Netflix%20games"))
        finish()
    }

    /** Opens the game's page in the store (to update it); the access is checked again when the game is back. */
    fun goPlayStoreAndCheckAuth(reason: String) {
        Log.info(TAG, "goPlayStoreAndCheckAuth $reason")
        openStore(Uri.parse("market://details?id=$packageName"))
        finish()
    }

    /** Ends the game: its activities and its process. */
    fun killApp(reason: String) {
        Log.error(TAG, "killApp $reason")
        finishAffinity()
        Process.killProcess(Process.myPid())
    }

    /** Leaves the screen and checks the player's access again, showing the screen it leads to. */
    fun doCheckAuth() {
        finish()
        NetflixGames.getInstance(applicationContext).accessApi.showNetflixAccessUIIfNecessary()
    }

    private fun openStore(uri: Uri) {
        runCatching { startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
            .onFailure { Log.error(TAG, "no store: $it") }
    }

    /** An alert over the activity: its OK button, and a cancel button where there is a [cancelCallback]. */
    fun displayServiceAgentDialog(
        title: String?,
        message: String?,
        okLabel: String?,
        okCallback: () -> Unit,
        cancelLabel: String?,
        cancelCallback: (() -> Unit)?,
        cancelable: Boolean
    ) {
        val builder = AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(okLabel ?: getString(android.R.string.ok)) { _, _ -> okCallback() }
        cancelCallback?.let { builder.setNegativeButton(cancelLabel ?: getString(android.R.string.cancel)) { _, _ -> it() } }
        builder.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Counts the Netflix UI as shown while the activity lives (the view model outlives configuration changes)
        ViewModelProvider(this)[VisibilityCounterViewModel::class.java]
    }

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

    private companion object {
        const val TAG = "nf_SdkBaseActivity"
    }
}
