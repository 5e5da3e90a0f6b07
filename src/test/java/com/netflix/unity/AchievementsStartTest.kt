package com.netflix.unity

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.netflix.mediaclient.ui.achievements.AchievementsActivity
import com.netflix.mediaclient.ui.achievements.epoxy_models.AchievementCardModel_
import com.netflix.nfgsdk.R
import device.SqlCipherHost
import device.WidevineDevice
import example.ExampleGameRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** The achievements panel that the game opens, from NfUnitySdk's start against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WidevineDevice::class, SqlCipherHost.Factory::class, SqlCipherHost.Libraries::class])
class AchievementsStartTest {
    @Test
    fun achievementsPanelListsTheGamesAchievementsUnlockedFirstAndHidesTheHiddenOne() {
        val game = ExampleGameRunner.runUntilStarted()
        assertEquals(true, ExampleGameRunner.signIn(game)?.data)
        // The test sign-in's credentials go to this app's own receiver only.
        assertEquals(game.packageName, shadowOf(game.application).broadcastIntents.last { it.action == "com.netflixgames.HEADLESS_LOGIN" }.`package`)
        assertEquals(true, ExampleGameRunner.awaitAnswer { game.sdk.unlockAchievement("treasure_hunter", it) }?.data?.isUnlocked)

        game.sdk.showAchievementsPanel()
        var started: Intent? = null
        ExampleGameRunner.idleMainLooperUntil(30_000) { started = shadowOf(game.application).nextStartedActivity; started != null }
        assertEquals(AchievementsActivity::class.java.name, started?.component?.className)

        val panel = Robolectric.buildActivity(AchievementsActivity::class.java, started).setup().get()
        val list = panel.findViewById<RecyclerView>(R.id.all_achievements_recycler_view)
        fun cards() = (list.adapter as EpoxyControllerAdapter).copyOfModels.filterIsInstance<AchievementCardModel_>()
        ExampleGameRunner.idleMainLooperUntil(30_000) { cards().size == 3 }
        val cards = cards()
        // Unlocked first, then locked in the game's order; the hidden one shows neither its title, status nor image.
        assertEquals(listOf("Treasure Hunter", "First Steps", "Hidden achievement"), cards.map { it.title })
        assertEquals(true, cards[0].statusText?.second?.startsWith("Unlocked "))
        assertEquals("Locked", cards[1].statusText?.first)
        assertEquals(null to null, cards[2].statusText to cards[2].achievementImageUrl)
        assertEquals("1/3", panel.findViewById<TextView>(R.id.achievement_count).text.toString())
        // The drawn cards end the render of the panel's navigation level (its RenderNavigationLevel action, not canceled)
        ExampleGameRunner.idleMainLooperUntil(30_000) { ShadowLog.getLogs().any { "\"sessionType\":\"RenderNavigationLevel\"" in it.msg } }
        assertTrue(ShadowLog.getLogs().any { "\"type\":\"SessionEnded\"" in it.msg && "\"sessionType\":\"RenderNavigationLevel\"" in it.msg })
    }
}
