package com.netflix.unity

import android.content.Intent
import android.widget.PopupWindow
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.netflix.mediaclient.ui.achievements.AchievementsActivity
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.mediaclient.ui.menu.MenuActivity
import device.SqlCipherHost
import device.WidevineDevice
import example.ExampleGameRunner
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The SDK's screens that the game opens, from NfUnitySdk's start against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WidevineDevice::class, SqlCipherHost.Factory::class, SqlCipherHost.Libraries::class])
class ScreensStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun accessUiSignsInOnTheLoginScreenAndTheAccessButtonOpensTheMenuUntilHidden() {
        val game = ExampleGameRunner.runUntilStarted()
        val app = shadowOf(game.application)
        var started: Intent? = null
        val nextStarted = { started = app.nextStartedActivity ?: started; started != null }

        // No one signed in: the access UI is the login screen, where the player signs in and picks a profile.
        game.sdk.showNetflixAccessUIIfNecessary()
        ExampleGameRunner.idleMainLooperUntil(30_000, done = nextStarted)
        assertEquals(SdkAuthActivity::class.java.name, started?.component?.className)
        val login = Robolectric.buildActivity(SdkAuthActivity::class.java, started).setup()
        compose.onNodeWithText("Email").performTextInput("player@example.com")
        compose.onNodeWithText("Password").performTextInput("standin-password")
        compose.onNodeWithText("Sign In").performClick()
        ExampleGameRunner.idleMainLooperUntil(30_000) { compose.onAllNodesWithText("Alex").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Alex").performClick()
        ExampleGameRunner.idleMainLooperUntil(30_000) { login.get().isFinishing }
        login.pause().stop().destroy()
        assertEquals("alex#0001", game.sdk.getCurrentProfile().data?.fullHandle)

        // The access button shows over the game; a tap opens the Netflix menu, which shows the player's profile and items.
        game.sdk.showNetflixAccessButton(game)
        var button: PopupWindow? = null
        ExampleGameRunner.idleMainLooperUntil(30_000) {
            button = app.latestPopupWindow
            button?.isShowing == true
        }
        started = null
        button!!.contentView.performClick()
        ExampleGameRunner.idleMainLooperUntil(30_000, done = nextStarted)
        assertEquals(MenuActivity::class.java.name, started?.component?.className)
        Robolectric.buildActivity(MenuActivity::class.java, started).setup()
        compose.onNodeWithText("Alex").assertExists()
        // Its achievements item counts the game's achievements that the player has unlocked; its click opens the panel.
        ExampleGameRunner.idleMainLooperUntil(30_000) { compose.onAllNodesWithText("0/3").fetchSemanticsNodes().isNotEmpty() }
        // Its friends item counts the friend requests received (hudson's, which the sync after sign-in stored).
        ExampleGameRunner.idleMainLooperUntil(30_000) { compose.onAllNodesWithText("1").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("1").assertExists()
        started = null
        compose.onNodeWithText("Achievements").performClick()
        ExampleGameRunner.idleMainLooperUntil(30_000, done = nextStarted)
        assertEquals(AchievementsActivity::class.java.name, started?.component?.className)

        game.sdk.hideNetflixAccessButton(game)
        ExampleGameRunner.idleMainLooperUntil(30_000) { button?.isShowing == false }
        assertEquals(false, button?.isShowing)
    }
}
