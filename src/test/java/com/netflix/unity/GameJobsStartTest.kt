package com.netflix.unity

import device.WidevineDevice
import example.ExampleGameRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The game's calls, from NfUnitySdk's start against the stand-in: the test sign-in, then each API. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WidevineDevice::class])
class GameJobsStartTest {
    @Test
    fun testLoginSignsInAndSelectsTheAccountsFirstAdultProfile() {
        val game = ExampleGameRunner.runUntilStarted()
        assertEquals(true, ExampleGameRunner.signIn(game)?.data)
        assertEquals("alex#0001", game.sdk.getCurrentProfile().data?.fullHandle)
    }
}
