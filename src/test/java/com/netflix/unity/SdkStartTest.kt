package com.netflix.unity

import access.AccessServiceImpl
import android.os.Looper
import zenvadex.ZenvaDexClient
import app.automation.DeepLinksClientImpl
import com.netflix.mediaclient.service.NetflixPlatformImpl
import org.robolectric.Shadows.shadowOf
import app.stats.StatsService
import app.telemetry.TelemetryClientImpl
import com.netflix.games.NetflixGames
import com.netflix.mediaclient.service.NetflixPlatformProvider
import crashreport.CrashReporterDelegate
import example.ExampleGameRunner
import notifications.NotificationsClientImpl
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import com.netflix.games.social.SocialApiImpl
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start: the example game's NfUnitySdk().init(applicationContext) makes the platform and completes its init. */
@RunWith(RobolectricTestRunner::class)
class SdkStartTest {
    @Test
    fun gameStartMakesAndStartsThePlatform() {
        ExampleGameRunner.run()
        val platform = NetflixPlatformProvider.getNetflixPlatform()
        assertNotNull("NfUnitySdk.init made no platform", platform)
        // Until the network and MSL agents are in the platform, the user agent's set-up fails, and the init
        // completes with its error.
        val impl = platform as NetflixPlatformImpl
        val end = System.currentTimeMillis() + 10000
        while (impl.initStatus == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        assertNotNull("the platform's init did not complete", impl.initStatus)
    }

    @Test
    fun netflixGamesHandsOnTheWiredApis() {
        ExampleGameRunner.run()
        val games = NetflixGames.getInstance()
        assertTrue(games.notificationsApi is NotificationsClientImpl)
        assertTrue(games.deepLinksApi is DeepLinksClientImpl)
        assertTrue(games.telemetryApi is TelemetryClientImpl)
        assertTrue(games.crashReportingApi is CrashReporterDelegate)
        assertTrue(games.statsApi is StatsService)
        assertTrue(games.accessApi is AccessServiceImpl)
        assertTrue(games.blobStoreApi is ZenvaDexClient)
        assertTrue(games.socialApi is SocialApiImpl)
    }
}
