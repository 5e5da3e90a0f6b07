package com.netflix.unity

import app.achievements2.AchievementsClient
import access.AccessServiceImpl
import zenvadex.ZenvaDexClient
import app.automation.DeepLinksClientImpl
import app.session2.CloudAgent
import app.session2.ServiceAgent
import app.quarefen.ProfilesClientImpl
import app.leaderboard.LeaderboardsClientImpl
import com.netflix.mediaclient.service.NetflixPlatformImpl
import app.stats.StatsService
import app.telemetry.TelemetryClientImpl
import com.netflix.games.NetflixGames
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.user.LoginType
import com.netflix.mediaclient.service.user.UserAgent
import crashreport.CrashReporterDelegate
import example.ExampleGameRunner
import kotlinx.coroutines.runBlocking
import java.util.concurrent.CompletableFuture
import notifications.NotificationsClientImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import com.netflix.games.social.SocialApiImpl
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import device.WidevineDevice
import standin.GamesServer

/**
 * The start: the example game's NfUnitySdk().init(applicationContext), on a device with Widevine, against the stand-in
 * server. The process has one platform, so these tests share it and the one stand-in it talks to.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WidevineDevice::class])
class SdkStartTest {
    companion object {
        var server: GamesServer = GamesServer().start()
    }

    private fun startedPlatform(): NetflixPlatformImpl {
        ExampleGameRunner.runUntilStarted(server)
        return NetflixPlatformProvider.getNetflixPlatform() as NetflixPlatformImpl
    }

    @Test
    fun gameStartBringsEveryAgentUpThroughTheStandin() {
        val platform = startedPlatform()
        assertEquals(StatusCode.OK, platform.initStatus!!.statusCode)
        // The config agent's SDK config came from the stand-in, through the MSL handshake and the MSL Volley transport.
        val config = platform.getAgentManager().findAgent(ServiceAgent::class.java) as CloudAgent
        assertNotNull(config.lazyStore.value.settings.featureConfig)
    }

    @Test
    fun signInMakesTheRoundTripAndAStandinThatIsDownGivesTheNetworkError() {
        val userAgent = startedPlatform().getAgentManager().findAgent(UserAgent::class.java) as UserAgent
        // The network agent answers on the main looper: the call runs on a thread of its own while the looper runs.
        fun login() = CompletableFuture.supplyAsync {
            runBlocking { userAgent.loginUser(LoginParams("player@example.com", "standin-password", null, null, false, 0, null, null, LoginType.DEFAULT)) }
        }.also { ExampleGameRunner.idleMainLooperUntil { it.isDone } }.get()
        val port = server.baseUrl.substringAfterLast(':').toInt()
        server.stop()
        try {
            assertEquals(StatusCode.LOGIN_NETWORK_ERROR, login().status.statusCode)
        } finally {
            server = GamesServer(port, server.state).start()
        }
        assertEquals(StatusCode.OK, login().status.statusCode)
        assertEquals(UserAgent.UserState.SIGNED_IN_FORCE_SELECT_PROFILE, userAgent.getUserState())
    }

    @Test
    fun netflixGamesHandsOnTheWiredApis() {
        ExampleGameRunner.run(server)
        val games = NetflixGames.getInstance()
        assertTrue(games.notificationsApi is NotificationsClientImpl)
        assertTrue(games.deepLinksApi is DeepLinksClientImpl)
        assertTrue(games.telemetryApi is TelemetryClientImpl)
        assertTrue(games.crashReportingApi is CrashReporterDelegate)
        assertTrue(games.statsApi is StatsService)
        assertTrue(games.accessApi is AccessServiceImpl)
        assertTrue(games.blobStoreApi is ZenvaDexClient)
        assertTrue(games.profilesApi is ProfilesClientImpl)
        assertTrue(games.achievementApi is AchievementsClient)
        assertTrue(games.leaderboardsApi is LeaderboardsClientImpl)
        assertTrue(games.socialApi is SocialApiImpl)
    }
}
