package com.netflix.unity.impl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.netflix.games.Callback
import com.netflix.games.NetflixResult

/**
 * Waits for the answer to doTestLogin's HEADLESS_LOGIN broadcast (the user agent's HEADLESS_LOGIN_COMPLETE, with the
 * same requestId and whether the login succeeded), hands it to the game and stops listening.
 */
class CompletionReceiver(
    private val requestId: String,
    private val sdk: NfUnitySdkInternal,
    private val callback: Callback<Boolean>,
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.getStringExtra("requestId") != requestId) return
        sdk.applicationContext.unregisterReceiver(this)
        callback.onResult(NetflixResult.withData(intent.getBooleanExtra("success", false)))
    }
}
