package com.netflix.unity

import android.content.Intent
import app.ralsania.SuccessState
import app.social.data.ConnectionType2
import app.social.model.FenbeNo
import com.netflix.games.social.InGameSocialActivity
import device.SqlCipherHost
import device.WidevineDevice
import example.ExampleGameRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The game's social sheet from NfUnitySdk's start against the stand-in (a JVM of its own: the game is started and
 * signed in within the test, so the activity it starts is seen in this test's application).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WidevineDevice::class, SqlCipherHost.Factory::class, SqlCipherHost.Libraries::class])
class SocialStartTest {
    @Test
    fun socialActionSheetOpensOnTheFriendTheGameNames() {
        val game = ExampleGameRunner.runUntilStarted()
        assertEquals(true, ExampleGameRunner.signIn(game)?.data)
        val app = shadowOf(game.application)
        game.sdk.presentSocialActionSheet("2000000001")
        var started: Intent? = null
        ExampleGameRunner.idleMainLooperUntil(30_000) {
            started = generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == InGameSocialActivity::class.java.name }
            started != null
        }
        val sheet = Robolectric.buildActivity(InGameSocialActivity::class.java, started).setup().get()
        ExampleGameRunner.idleMainLooperUntil(30_000) { sheet.viewModel.loadingState.value is SuccessState<*> }
        val friend = (sheet.viewModel.loadingState.value as SuccessState<*>).data as FenbeNo
        assertEquals(listOf("2000000001", ConnectionType2.FRIEND), listOf(friend.id, friend.socialRelationship))
        assertEquals(true, friend.handle?.startsWith("ripley"))
    }
}
