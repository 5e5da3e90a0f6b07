package com.netflix.mediaclient.ui

import android.content.Intent

/**
 * The session key that ties a Netflix activity to the UI flow waiting for its result
 * ([NetflixActivityResultHolder.waitForNetflixActivityResult]) travels in the activity's intent.
 */
object NetflixActivity {
    private const val EXTRA_NETFLIX_ACTIVITY_SESSION_KEY = "netflixActivitySessionKey"

    @JvmStatic
    fun addNetflixActivitySessionKey(intent: Intent, netflixActivitySessionKey: String) {
        intent.putExtra(EXTRA_NETFLIX_ACTIVITY_SESSION_KEY, netflixActivitySessionKey)
    }

    @JvmStatic
    fun getNetflixActivitySessionKey(intent: Intent?): String? =
        intent?.getStringExtra(EXTRA_NETFLIX_ACTIVITY_SESSION_KEY)
}
