package com.netflix.cl

import androidx.test.core.app.ApplicationProvider
import app.telemetry.ClickLogBootstrap
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.discrete.Presented
import com.netflix.cl.model.event.session.NavigationLevel
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LoggerTest {
    @Test
    fun eventInSessionReachesThePlatformSinkWithItsSessionAndContexts() {
        ShadowLog.clear()
        ClickLogBootstrap.initialize(ApplicationProvider.getApplicationContext())

        val sessionId = Logger.startSession(NavigationLevel(AppView.gameDetails, null))
        Logger.logEvent(Presented(AppView.boxArt, false, null))
        Logger.endSession(sessionId)

        // The platform's local logger (LocalLoggerAdapter) writes each event's JSON to the log.
        val events = ShadowLog.getLogs().mapNotNull { runCatching { JSONObject(it.msg) }.getOrNull() }
        val presented = events.single { it.optString("type") == "Presented" }
        assertEquals("boxArt", presented.getString("view"))
        assertEquals(sessionId, presented.getJSONArray("sessionIds").getLong(0))
        val contexts = presented.getJSONArray("context")
        val contextTypes = (0 until contexts.length()).map { contexts.getJSONObject(it).getString("type") }
        assertTrue(contextTypes.toString(), contextTypes.containsAll(listOf("Device", "OsVersion", "GameSdkVersion")))
        val ended = events.single { it.optString("type") == "SessionEnded" }
        assertEquals(sessionId, ended.getLong("sessionId"))
    }
}
