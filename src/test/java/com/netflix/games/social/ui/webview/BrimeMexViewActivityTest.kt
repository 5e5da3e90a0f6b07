package com.netflix.games.social.ui.webview

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.brimemex.ButtonData
import app.brimemex.SocialBridgeAction
import app.brimemex.SocialBridgeStatus
import brimemex.BrimeMexActivityTransitionAnimation
import com.netflix.nfgsdk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The social web view's activity, opened as its intent asks: the page's bridge is set up (no platform here, so no
 * auto-login token: ERROR), the page's READY shows the page asked for, and back goes to the page's own back.
 */
@RunWith(RobolectricTestRunner::class)
class BrimeMexViewActivityTest {
    @Test
    fun opensTheAskedPageOnceThePageIsReady() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), BrimeMexViewActivity::class.java)
            .putExtra("extra_transition_animation", BrimeMexActivityTransitionAnimation.FADE)
            .putExtra("extra_social_view", SocialBridgeAction("friends"))
            .putExtra("extra_player_id", "2000000001")
        val activity = Robolectric.buildActivity(BrimeMexViewActivity::class.java, intent).setup().get()
        val webView = activity.webView
        assertSame(webView, activity.findViewById(R.id.social_webview))
        val shadow = shadowOf(webView)
        val bridge = waitFor { shadow.getJavascriptInterface("nfandroid") as ButtonData? }
        waitFor { webView.socialStatus.value.takeIf { it == SocialBridgeStatus.ERROR } }

        bridge.onWebReady()
        waitFor { shadow.lastEvaluatedJavascript?.takeIf { it.contains("showPlayer") } }
        assertEquals("window.webBridge.social.showPlayer(\"2000000001\")", shadow.lastEvaluatedJavascript)

        activity.onBackPressed()
        waitFor { shadow.lastEvaluatedJavascript?.takeIf { it.contains("goBack") } }
    }

    private fun <T> waitFor(value: () -> T?): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("not reached")
    }
}
