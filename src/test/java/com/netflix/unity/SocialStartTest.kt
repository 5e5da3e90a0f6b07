package com.netflix.unity

import android.content.Intent
import app.ralsania.SuccessState
import app.social.data.ConnectionType2
import app.social.model.FenbeNo
import com.netflix.games.social.InGameSocialActivity
import device.SqlCipherHost
import device.WidevineDevice
import example.ComposeWindows.click
import example.ComposeWindows.texts
import example.ExampleGameRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import standin.GamesServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.Config

/**
 * The game's social sheet from NfUnitySdk's start against the stand-in (a JVM of its own: the game is started and
 * signed in within the test, so the activity it starts is seen in this test's application).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WidevineDevice::class, SqlCipherHost.Factory::class, SqlCipherHost.Libraries::class])
class SocialStartTest {
    @Test
    fun socialActionSheetOpensOnTheFriendTheGameNamesAndBlocksThem() {
        val server = GamesServer().start()
        val game = ExampleGameRunner.runUntilStarted(server)
        assertEquals(true, ExampleGameRunner.signIn(game)?.data)
        val app = shadowOf(game.application)
        game.sdk.presentSocialActionSheet("2000000001")
        var started: Intent? = null
        ExampleGameRunner.idleMainLooperUntil(30_000) {
            started = generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == InGameSocialActivity::class.java.name }
            started != null
        }
        // The sheet's spinners are endless animations: its frames run only as the test moves the clock on (a frame
        // that moved the clock itself would keep the looper's idle from ever ending).
        ShadowChoreographer.setPaused(true)
        val sheet = Robolectric.buildActivity(InGameSocialActivity::class.java, started).setup().get()
        ExampleGameRunner.idleMainLooperUntil(30_000, 16) { sheet.viewModel.loadingState.value is SuccessState<*> }
        val friend = (sheet.viewModel.loadingState.value as SuccessState<*>).data as FenbeNo
        assertEquals(listOf("2000000001", ConnectionType2.FRIEND), listOf(friend.id, friend.socialRelationship))
        assertEquals(true, friend.handle?.startsWith("ripley"))

        // The sheet shows the friend's name and, in its options menu, what can be done with a friend. The sheet's first
        // frames load and compose its classes (1 to 3 s of wall time for two frames when idle, far more under load): the
        // wait is long, and on the button clicked next too.
        ExampleGameRunner.idleMainLooperUntil(90_000, 16) { texts().containsAll(listOf(friend.handle, "More options")) }
        click("More options")
        ExampleGameRunner.idleMainLooperUntil(30_000, 16) { texts().contains("Remove Friend") }
        assertTrue(texts().containsAll(listOf("Remove Friend", "Block", "Report")))
        assertFalse(texts().contains("Unblock"))

        // Block asks for a confirmation in a sheet of its own; the confirmed block reaches the server through the
        // view model and the social agent.
        val alex = server.state.account.profiles[0].player
        click("Block")
        ExampleGameRunner.idleMainLooperUntil(30_000, 16) { texts().contains("Block ${friend.handle}?") }
        click("Block")
        ExampleGameRunner.idleMainLooperUntil(30_000, 16) { server.state.blocked(alex).any { it.blocked.id == friend.id } }
        assertEquals(listOf(friend.id), server.state.blocked(alex).map { it.blocked.id })
    }
}
