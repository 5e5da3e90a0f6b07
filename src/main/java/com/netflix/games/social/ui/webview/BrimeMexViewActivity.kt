/*
 * Shows a shared BrimeMexView inside this activity's container and hands the SocialBridgeAction
 * and player id to a SocialBridgeController built over that view. The action and player id come
 * from the launching intent or from a later one. onCreate reads the transition, then points the
 * view's MutableContextWrapper at this activity and attaches the view. It also sets the WebView
 * settings, registers a display listener and mirrors the controller's loading flow onto a progress
 * bar. onDestroy undoes the context, view and listener steps. finish applies the chosen
 * transition, and onBackPressed sends back to the web view's history.
 */
package com.netflix.games.social.ui.webview

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.content.Intent
import android.content.MutableContextWrapper
import android.content.pm.ApplicationInfo
import android.hardware.display.DisplayManager
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.lifecycle.ViewModelProvider

import com.netflix.cl.model.AppView
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.web_view.SocialWebChromeClient
import com.netflix.mediaclient.util.ActivityInsets
import com.netflix.nfgsdk.R

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import app.social2.SocialBridgeController
import viewmodel.ViewModelFactory

import app.brimemex.SocialBridgeAction
import brimemex.BrimeMexActivityTransitionAnimation
import app.brimemex.BrimeMexView

import logging.BaseTag

/**
 * Hosts the [BrimeMexView] and passes the [SocialBridgeAction] from the intent
 * to the view model.
 */
internal class BrimeMexViewActivity : SdkBaseActivity() {
    /**
     * The companion extends BaseTag, so logTag used here and in the display listener comes from
     * it.
     */
    companion object : BaseTag("nf_SocialWebviewActivity") {
        @JvmField
        var xorKey: CharArray? = null

        @JvmStatic
        fun decodeString(encoded: String): String {
            // Same scheme as the other decoder but with a different step constant, so the two keys
            // differ; the table is built on first call and cached.
            val key =
                xorKey ?: run {
                    val result = CharArray(32767)
                    var last = 3
                    for (i in 0..32766) {
                        last = (last + (last xor i) + 86) % 63
                        result[i] = last.toChar()
                    }
                    xorKey = result
                    result
                }
            val dec = CharArray(encoded.length)
            val enc = encoded.toCharArray()
            encoded.indices.forEach {
                dec[it] = (dec[it] + (enc[it].code xor key[it].code)).toChar()
            }
            return String(dec)
        }

        /**
         * Used as the web view's touch listener: on press or release it moves focus to the view if
         * the view lacks it.
         */
        internal fun requestFocusOnTouch(view: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP -> {
                    if (!view.hasFocus()) {
                        view.requestFocus()
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the view still handles the touch
            // itself.
            return false // process event as normal
        }

    }

    /**
     * Set in onCreate; the display listener reads its display to get cutout insets.
     */
    lateinit var rootView: ViewGroup

    lateinit var webViewContainer: FrameLayout
    lateinit var loadingView: ProgressBar
    /**
     * Shared instance from BrimeMexView.getInstance, so onDestroy hands it back to the application
     * context and removes it from the container instead of discarding it.
     */
    lateinit var webView: BrimeMexView
    lateinit var displayManager: DisplayManager
    lateinit var displayListener: BrimeMexViewDisplayListener

    lateinit var brimeMexViewViewModel: SocialBridgeController

    lateinit var transitionAnimation: BrimeMexActivityTransitionAnimation

    private var active: Boolean = true
    /**
     * Main-thread scope for the loading collector and back navigation; cancelled first in
     * onDestroy.
     */
    private val scope = MainScope()

    override fun getUiScreen() = AppView.webView
    override fun getNetflixActivityName() = NetflixActivityStateManager.NetflixActivityName.BrimeMexViewActivity
    override fun getNetflixActivityResult() = NetflixActivityResult.EndUiFlow

    /**
     * Maps the transition chosen in the intent to an enter/exit animation pair and applies it;
     * called on open and after each finish so both directions match.
     */
    fun applyTransitionAnimation() {
        val (inId, outId) = when (transitionAnimation) {
            BrimeMexActivityTransitionAnimation.SLIDE -> R.anim.slide_left to android.R.anim.slide_out_right
            BrimeMexActivityTransitionAnimation.FADE -> android.R.anim.fade_in to android.R.anim.fade_out
        }
        overridePendingTransition(inId, outId)
    }

    /**
     * Wraps both callbacks in new lambdas and passes false as the last argument; a null cancel
     * callback stays null.
     */
    fun showServiceAgentDialog(
        title: String?,
        message: String?,
        okButtonLabel: String?,
        okButtonCallback: () -> Unit,
        cancelButtonLabel: String?,
        cancelButtonCallback: (() -> Unit)?
    ) {
        displayServiceAgentDialog(
            title,
            message,
            okButtonLabel,
            {
                okButtonCallback()
            },
            cancelButtonLabel,
            if (cancelButtonCallback != null) {
                {
                    cancelButtonCallback()
                }
            } else {
                null
            },
            false
        )
    }

    /**
     * The transition is overridden after super.finish so the closing animation matches the opening
     * one.
     */
    override fun finish() {
        super.finish()
        applyTransitionAnimation()
    }

    /**
     * Installs the chrome client and focus-on-touch listener each time, then asks the controller
     * to load the action; both the first intent and later ones reach here.
     */
    fun loadView(socialBridgeAction: SocialBridgeAction?, playerId: String?) {
        Log.d(logTag, "loadView $socialBridgeAction with playerID $playerId")

        // set up WebChromeClient
        webView.webChromeClient = SocialWebChromeClient()

        // focus on whatever webview item get selected
        webView.setOnTouchListener { view, event ->
            requestFocusOnTouch(view, event)
        }
        brimeMexViewViewModel.load(socialBridgeAction, playerId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra must be present and hold a BrimeMexActivityTransitionAnimation, or the cast
        // throws and the activity fails to start.
        val animation = intent.getSerializableExtra("extra_transition_animation")
        transitionAnimation = animation as BrimeMexActivityTransitionAnimation
        applyTransitionAnimation()
        ActivityInsets.configure(this)
        // Remote debugging of web contents is turned on only for debuggable builds.
        WebView.setWebContentsDebuggingEnabled(
            (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )
        this@BrimeMexViewActivity.setContentView(R.layout.social_webview_container_activity)
        rootView = this@BrimeMexViewActivity.findViewById(android.R.id.content)
        webViewContainer = this@BrimeMexViewActivity.findViewById(R.id.webview_container)
        loadingView = this@BrimeMexViewActivity.findViewById(R.id.loading_view)
        // The view must exist before the ViewModelFactory is built, since the factory receives it.
        webView = BrimeMexView.getInstance(this@BrimeMexViewActivity)

        // The shared view's context is a MutableContextWrapper; pointing it at this activity gives
        // it activity context while shown, and onDestroy points it back.
        val context = webView.context as MutableContextWrapper
        context.baseContext = this@BrimeMexViewActivity

        // Create a new ViewModelFactory with the web view
        val viewModelFactory = ViewModelFactory(webView)

        // Obtain the view model using the ViewModelFactory
        brimeMexViewViewModel = ViewModelProvider(this@BrimeMexViewActivity, viewModelFactory)
            .get(SocialBridgeController::class.java)

        webView.id = R.id.social_webview
        webViewContainer.addView(webView)
        // Transparent background so the container shows through until content draws.
        webView.setBackgroundColor(0)

        val settings = webView.settings
        // JavaScript stays on, while file, content and universal file URL access, popups, multiple
        // windows and saved form or password data are all turned off.
        settings.javaScriptEnabled = true
        settings.setSupportZoom(false)
        settings.builtInZoomControls = false
        settings.allowFileAccess = false
        settings.allowUniversalAccessFromFileURLs = false
        settings.javaScriptCanOpenWindowsAutomatically = false
        settings.setSupportMultipleWindows(false)
        settings.allowContentAccess = false
        settings.saveFormData = false
        settings.savePassword = false

        // A null handler delivers callbacks on this thread's looper; the listener is unregistered
        // in onDestroy.
        displayListener = BrimeMexViewDisplayListener(this)
        displayManager = getSystemService(DISPLAY_SERVICE) as DisplayManager
        displayManager.registerDisplayListener(displayListener, null)

        // Runs until scope is cancelled, showing the progress bar while the controller reports
        // loading.
        scope.launch {
            brimeMexViewViewModel.isLoading.collect { loading ->
                loadingView.visibility = if (loading) View.VISIBLE else View.GONE
            }
        }

        if (intent == null) {
            // Activity started with no intent! This should never happen.
            Log.e("SdkBaseActivity", "Started with no intent! It should no happen!")
            super.finish()
            applyTransitionAnimation()
        } else {
            // An extra that is missing or not a SocialBridgeAction is ignored, leaving the view
            // unloaded.
            intent
                ?.getSerializableExtra("extra_social_view")
                ?.let { it as? SocialBridgeAction }
                ?.let { action ->
                    val playerId = intent.getStringExtra("extra_player_id")
                    loadView(action, playerId)
                }

        }
    }

    override fun onDestroy() {
        // Stops the loading collector before the views it touches are detached.
        scope.cancel()

        val context = webView.context as MutableContextWrapper
        // Points the shared view back at the application context so it no longer refers to this
        // activity.
        context.baseContext = applicationContext

        // Removes the view so it can be added to another container later.
        webViewContainer.removeView(webView)

        displayManager.unregisterDisplayListener(displayListener)

        super.onDestroy()
    }

    /**
     * A new intent while the activity is shown reloads the view with the new action, using the
     * same extra keys as onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Log.d("SdkBaseActivity", "Received new intent when UI is visible")

        intent
            .getSerializableExtra("extra_social_view")
            ?.let { it as? SocialBridgeAction }
            ?.let { action ->
                val playerId = intent.getStringExtra("extra_player_id")
                loadView(action, playerId)
            }
    }

    /**
     * Back is not passed to super, so the activity does not close here; the web view moves back
     * through its own history instead.
     */
    override fun onBackPressed() {
        Log.d(logTag, "onBackPressed")
        // Push the back event to the WebView
        scope.launch {
            // Runs through scope on the main thread.
            webView.goBack()
        }
    }

}
