package com.netflix.mediaclient.ui

import android.os.SystemClock
import com.netflix.mediaclient.Log
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object NetflixActivityResultHolder {
    // Keyed by sessionKey
    private val netflixActivityResultCallbacks = mutableMapOf<String, (NetflixActivityResult) -> Unit>()
    /**
     * Notifies about the result of an activity or UI flow identified by the given session key
     * and invokes the corresponding callback function.
     *
     * @param netflixActivitySessionKey A key identifying the session or activity whose result is being notified.
     * @param result The result of the activity or flow to be passed to the associated callback.
     */
    fun notifyResult(netflixActivitySessionKey: String, result: NetflixActivityResult) {
        netflixActivityResultCallbacks.remove(netflixActivitySessionKey)?.invoke(result)
    }

    /**
     * Waits for a result from a Netflix activity using a coroutine with a specified session key.
     * The result is triggered by invoking a callback that resumes the underlying continuation.
     *
     * @param netflixActivitySessionKey The unique key associated with the session of the Netflix activity.
     * @param activitySetup A function that initializes the activity, taking the session key
     * as a parameter and performing any necessary setup steps before receiving a result.
     * @return The result of the Netflix activity, wrapped in a `NetflixActivityResult` object.
     */
    suspend fun waitForNetflixActivityResult(netflixActivitySessionKey: String, activitySetup: (String) -> Unit): NetflixActivityResult =
        suspendCancellableCoroutine { cont ->
            (FinishNetflixActivitiesReceiver.decode("") + netflixActivitySessionKey).apply {
                Log.a(FinishNetflixActivitiesReceiver.decode(""), this)
            }
            val startTime = SystemClock.elapsedRealtime()
            netflixActivityResultCallbacks[netflixActivitySessionKey] = { result ->
                (SystemClock.elapsedRealtime() - startTime).also { roundTripTime ->
                    (FinishNetflixActivitiesReceiver.decode("") + netflixActivitySessionKey +
                        FinishNetflixActivitiesReceiver.decode("") + roundTripTime +
                        FinishNetflixActivitiesReceiver.decode("")).apply {
                        Log.a(FinishNetflixActivitiesReceiver.decode(""), this)
                    }
                }
                cont.resume(result)
            }
            activitySetup(netflixActivitySessionKey)
        }
}
