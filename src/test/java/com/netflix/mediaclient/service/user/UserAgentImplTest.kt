package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.StatusCode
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
}
