package com.netflix.mediaclient.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.nav.tracking.AchievementServiceImpl
import app.nav.tracking.NavigationTracker
import app.nav.tracking.RenderCompletionReporter
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.session.action.RenderNavigationLevel
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason

/**
 * The base of the SDK's activities (through SdkBaseActivity). Its lifecycle goes to the process's
 * [NavigationTracker], which keeps a CL navigation-level session for each activity's screen ([getUiScreen]) and one
 * for the Netflix game UI as a whole while any of them lives; each level's render is a RenderNavigationLevel action.
 *
 * The session key that ties a Netflix activity to the UI flow waiting for its result
 * ([NetflixActivityResultHolder.waitForNetflixActivityResult]) travels in the activity's intent.
 */
abstract class NetflixActivity : AppCompatActivity() {
    abstract fun getUiScreen(): AppView

    private val renderCompletionReporter = RenderCompletionReporter()

    /** Starts the render of the activity's navigation level (NavigationTracker, when the level is entered). */
    fun startRenderNavigationLevelSession() {
        val level = RenderNavigationLevel()
        if (Logger.startSession(level) != null) renderCompletionReporter.level = level
    }

    /** Ends the level's render: completed (its content is drawn), canceled (the level closed first) or failed. */
    fun endRenderNavigationLevelSession(reason: RenderCompletionReason) {
        renderCompletionReporter.reportCompletion(reason)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigationTracker.onCreate(this, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        navigationTracker.onStart(this)
    }

    override fun onStop() {
        navigationTracker.onStop(this)
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        navigationTracker.onSaveInstanceState(this, outState)
    }

    override fun onDestroy() {
        navigationTracker.onDestroy(this)
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_NETFLIX_ACTIVITY_SESSION_KEY = "netflixActivitySessionKey"

        // What the tracker's owner did when the first SDK activity came and the last one went is not in this tree
        // (the Netflix UI's shown/hidden is counted by VisibilityCounterViewModel)
        val navigationTracker: NavigationTracker by lazy { NavigationTracker(AchievementServiceImpl(), {}, {}) }

        @JvmStatic
        fun addNetflixActivitySessionKey(intent: Intent, netflixActivitySessionKey: String) {
            intent.putExtra(EXTRA_NETFLIX_ACTIVITY_SESSION_KEY, netflixActivitySessionKey)
        }

        @JvmStatic
        fun getNetflixActivitySessionKey(intent: Intent?): String? =
            intent?.getStringExtra(EXTRA_NETFLIX_ACTIVITY_SESSION_KEY)
    }
}
