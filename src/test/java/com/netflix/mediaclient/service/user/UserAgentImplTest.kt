package com.netflix.mediaclient.service.user

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import access.AccessState
import com.netflix.mediaclient.StatusCode
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.GamesServer

/** The user agent's own login, profile selection and logout against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class UserAgentImplTest {
    private val server = GamesServer().start()
    private val test = UserAgentTestPlatform(server).start()
    private val userAgent = test.userAgent

    @After
    fun stop() = server.stop()

    private fun login(password: String) = runBlocking {
        userAgent.loginUser(LoginParams("player@example.com", password, null, null, false, 0, null, null, LoginType.DEFAULT))
    }

    @Test
    fun loginThenProfileSwitchGivesASignedInUserAndProfile() {
        assertEquals(StatusCode.OK, test.platform.initStatus!!.statusCode)
        val login = login("standin-password")
        assertEquals(StatusCode.OK, login.status.statusCode)
        assertEquals(UserAgent.UserState.SIGNED_IN_FORCE_SELECT_PROFILE, userAgent.getUserState())
        assertEquals(listOf("Alex", "Sam"), userAgent.getAllProfiles()!!.map { it.profileName })

        val selected = runBlocking { userAgent.selectProfile("PROFILEGUID01", null) }
        assertEquals(StatusCode.OK, selected.status.statusCode)
        assertEquals(UserAgent.UserState.SIGNED_IN, userAgent.getUserState())
        assertEquals("1000000001", userAgent.getCurrentPlayerId())
    }

    @Test
    fun aProfileSwitchCancelledWhileItsRequestIsOutEndsCancelledNotFailed() {
        login("standin-password")
        var selected: UserAgent.ProfileSelectionResult? = null
        runBlocking {
            val switch = launch(start = CoroutineStart.UNDISPATCHED) { selected = userAgent.selectProfile("PROFILEGUID01", null) }
            switch.cancel()
            switch.join()
        }
        assertNull(selected)
    }

    @Test
    fun aWrongPasswordIsRefusedWithTheCodesOwnError() {
        val login = login("wrong")
        assertEquals(StatusCode.INVALID_CREDENTIALS, login.status.statusCode)
        assertEquals(UserAgent.UserState.NOT_SIGNED_IN, userAgent.getUserState())
    }

    @Test
    fun logoutEndsTheSessionAndForgetsTheProfiles() {
        login("standin-password")
        runBlocking { userAgent.selectProfile("PROFILEGUID02", null) }
        assertEquals(StatusCode.OK, runBlocking { userAgent.logoutUser() }.statusCode)
        assertEquals(UserAgent.UserState.NOT_SIGNED_IN, userAgent.getUserState())
        assertNull(userAgent.getAllProfiles())
        assertEquals(0, server.state.sessions.size)
    }

    @Test
    fun theProfileCacheBringsTheAccountsProfilesBackAtTheNextStart() {
        login("standin-password")
        val restarted = UserAgentTestPlatform(server).start().userAgent
        assertEquals(listOf("Alex", "Sam"), restarted.getAllProfiles()!!.map { it.profileName })
        assertEquals(UserAgent.UserState.SIGNED_IN_FORCE_SELECT_PROFILE, restarted.getUserState())
    }

    @Test
    fun theHeadlessLoginSignsInSelectsTheFirstAdultProfileAndAnswersTheRequest() {
        val intent = Intent(UserAgentImpl.HEADLESS_LOGIN)
            .putExtra("email", "player@example.com").putExtra("password", "standin-password").putExtra("requestId", "42")
        runBlocking { userAgent.processAuthBroadcast(intent) }
        assertEquals("PROFILEGUID01", userAgent.getCurrentProfileGuid())
        val answer = shadowOf(ApplicationProvider.getApplicationContext<Application>()).broadcastIntents
            .last { it.action == "com.netflixgames.HEADLESS_LOGIN_COMPLETE" }
        assertEquals("42", answer.getStringExtra("requestId"))
        assertEquals(true, answer.getBooleanExtra("success", false))
    }

    @Test
    fun theSsoTokenAnotherGameSharedSignsThePlayerInAndLeadsToTheProfileGate() {
        server.state.ssoTokens["sso-shared"] = server.state.newSession(server.state.account)
        test.platform.getAgentManager().storeApi.writeSsoStore(NgpStoreApi.NgpSsoStoreBlob().apply { ssoToken = "sso-shared" })
        val result = runBlocking { userAgent.startSsoFlow() }
        assertEquals(AccessState.SHOW_PROFILE_GATE, result.state)
        assertEquals(UserAgent.UserState.SIGNED_IN_FORCE_SELECT_PROFILE, userAgent.getUserState())
    }

    @Test
    fun afterAnMslLogoutAndAnSsoSignInTheUsersLogoutSignsOut() {
        login("standin-password")
        userAgent.requestMslLogout()
        assertEquals(UserAgent.UserState.NOT_SIGNED_IN, userAgent.getUserState())
        server.state.ssoTokens["sso-shared"] = server.state.newSession(server.state.account)
        test.platform.getAgentManager().storeApi.writeSsoStore(NgpStoreApi.NgpSsoStoreBlob().apply { ssoToken = "sso-shared" })
        assertEquals(AccessState.SHOW_PROFILE_GATE, runBlocking { userAgent.startSsoFlow() }.state)
        runBlocking { userAgent.logoutUser() }
        assertEquals(UserAgent.UserState.NOT_SIGNED_IN, userAgent.getUserState())
    }

    @Test
    fun withoutASharedSsoTokenTheLoginScreenIsShown() {
        assertEquals(AccessState.SHOW_LOGIN, runBlocking { userAgent.startSsoFlow() }.state)
    }
}
