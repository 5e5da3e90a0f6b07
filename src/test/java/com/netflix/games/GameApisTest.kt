package com.netflix.games

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.netflix.games.performance.telemetry.TelemetryExtendedApi
import com.netflix.mediaclient.util.StringPrefs
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The jobs of the APIs that NetflixGames hands on, each through NetflixGames as the game reaches it. */
@RunWith(RobolectricTestRunner::class)
class GameApisTest {
    // NetflixGames is one per process: it keeps the context of the test that made it.
    private val games = NetflixGames.getInstance(ApplicationProvider.getApplicationContext<Context>())
    private val context: Context = games.applicationContext

    private fun clEvents() = ShadowLog.getLogs().mapNotNull { runCatching { JSONObject(it.msg) }.getOrNull() }

    @Test
    fun gameCLEventReachesTheClLogWithItsTypeAndFields() {
        (games.telemetryApi as TelemetryExtendedApi).sendCLEvent("LevelCompleted", """{"level":3,"mode":"hard"}""")

        val event = clEvents().single { it.optString("type") == "LevelCompleted" }
        assertEquals(3, event.getInt("level"))
        assertEquals("hard", event.getString("mode"))
    }

    @Test
    fun deepLinkBecomesTheClContextOfLaterEventsWithItsSource() {
        games.deepLinksApi.handleDeepLink("https://netflix.example/game?level=2&source=samurai", false)
        (games.telemetryApi as TelemetryExtendedApi).sendCLEvent("AfterDeepLink", "{}")

        val contexts = clEvents().single { it.optString("type") == "AfterDeepLink" }.getJSONArray("context")
        val deepLink = (0 until contexts.length()).map { contexts.getJSONObject(it) }.single { it.getString("type") == "DeepLinkInput" }
        assertEquals("https://netflix.example/game?level=2&source=samurai&source=samurai", deepLink.getString("uri"))
    }

    @Test
    fun notificationTokenIsStoredAndABlankOneIsNot() {
        games.notificationsApi.registerNotificationToken("fcm-token-1")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("fcm-token-1", StringPrefs.getString(context, "notification_token", null))

        StringPrefs.remove(context, "notification_token")
        games.notificationsApi.registerNotificationToken(" ")
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(StringPrefs.getString(context, "notification_token", null))
    }
}
