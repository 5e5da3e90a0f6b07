package app.quarefen

import app.input.NetflixPlatformSession
import androidx.test.core.app.ApplicationProvider
import app.session2.ServiceAgent
import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.player.profiles.Profile
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.user.LoginType
import com.netflix.mediaclient.service.user.UserAgentTestPlatform
import com.netflix.mediaclient.util.NetflixPrefs
import core.Logger2
import identity.autohandle.LoggerHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import logging.CLogger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.GamesServer

/** The game's profile calls (ProfilesApi) through ProfilesClientImpl, built as NetflixGames builds it, on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfilesClientImplTest {
    private val server = GamesServer().start()
    private val test = UserAgentTestPlatform(server).start()
    private val userAgent = test.userAgent

    private val client = clientOn(test.platform)

    /** ProfilesClientImpl on [platform] and the test platform's agents, as NetflixGames builds it. */
    private fun clientOn(platform: NetflixPlatform): ProfilesClientImpl {
        val agents = test.platform.getAgentManager()
        val gameSession = agents.findAgent(NetflixPlatformSession::class.java) as NetflixPlatformSession
        val configAgent = agents.findAgent(ServiceAgent::class.java) as ServiceAgent
        val logger = Logger2()
        return ProfilesClientImpl(
            ProfileStore(userAgent, gameSession, platform, configAgent, LoggerHolder(CLogger())),
            ProfileService(platform, userAgent, gameSession, CLogger(), logger, "nf_profiles"),
            logger,
            "nf_profiles",
            SupervisorJob() + Dispatchers.Main,
        )
    }

    @After
    fun stop() = server.stop()

    private fun signIn(profileGuid: String?) = runBlocking {
        userAgent.loginUser(LoginParams("player@example.com", "standin-password", null, null, false, 0, null, null, LoginType.DEFAULT))
        if (profileGuid != null) userAgent.selectProfile(profileGuid, null)
    }

    private fun <T> answer(call: (Callback<T>) -> Unit): NetflixResult<T> {
        var result: NetflixResult<T>? = null
        call(Callback { result = it })
        return test.await { result }
    }

    @Test
    fun currentProfileIsTheSelectedProfilesPlayer() {
        signIn("PROFILEGUID01")
        val profile = client.getCurrentProfile().data!!
        assertEquals("1000000001", profile.playerId)
        assertEquals("alex#0001", profile.fullHandle)
        assertEquals("en-US", profile.preferredLocaleName)
    }

    @Test
    fun withoutASelectedProfileThereIsNoCurrentProfile() {
        assertEquals(-3, client.getCurrentProfile().error!!.code)
        signIn(null)
        assertEquals(-3, client.getCurrentProfile().error!!.code)
    }

    @Test
    fun beforeThePlatformIsReadyTheCallsAnswerPlatformNotInitialized() {
        signIn("PROFILEGUID01")
        val notReady = clientOn(object : NetflixPlatform by test.platform { override fun isReady() = false })
        assertEquals(-2, notReady.getCurrentProfile().error!!.code)
        assertEquals(-2, answer { notReady.getProfiles(listOf("2000000001"), it) }.error!!.code)
    }

    @Test
    fun publicUsersByIdGiveHandlesAndNotFoundForAnUnknownId() {
        signIn("PROFILEGUID01")
        val profiles = answer { client.getProfiles(listOf("2000000001", "9999999999"), it) }.data!!
        assertEquals(Profile("2000000001", "ripley#0001"), profiles["2000000001"]!!.profile)
        assertNull(profiles["9999999999"]!!.profile)
        assertEquals(-2002, profiles["9999999999"]!!.error!!.code)
    }

    @Test
    fun preferredLanguageIsSetOnTheServerAndTheCurrentProfileThenReset() {
        signIn("PROFILEGUID01")
        assertEquals("fr-FR", answer { client.setPreferredLanguage("fr-FR", it) }.data)
        assertEquals("fr-FR", server.state.players["1000000001"]!!.preferredLanguage)
        assertEquals("fr-FR", client.getCurrentProfile().data!!.preferredLocaleName)

        assertEquals("en-US", answer { client.resetPreferredLanguage(it) }.data)
        assertEquals("en-US", client.getCurrentProfile().data!!.preferredLocaleName)
    }

    @Test
    fun aLanguageTheServerRefusesIsAnErrorAndChangesNothing() {
        signIn("PROFILEGUID01")
        val result = answer { client.setPreferredLanguage("not a language", it) }
        assertEquals(-1, result.error!!.code)
        assertNull(server.state.players["1000000001"]!!.preferredLanguage)
    }

    @Test
    fun aLanguageSetWhileTheServerIsOutOfReachIsKeptToSendLater() {
        signIn("PROFILEGUID01")
        server.stop()
        assertEquals("fr-FR", answer { client.setPreferredLanguage("fr-FR", it) }.data)
        val prefs = NetflixPrefs(ApplicationProvider.getApplicationContext())
        assertEquals("fr-FR", prefs.getString("languageSetTo_PROFILEGUID01", null))
    }
}
