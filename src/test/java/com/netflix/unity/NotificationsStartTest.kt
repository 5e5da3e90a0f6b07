package com.netflix.unity

import achievement.popup.AchievementNotificationView
import app.social5.NotificationBodyView
import android.view.ViewGroup
import android.view.View
import app.agent.PlatformAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import device.SqlCipherHost
import device.WidevineDevice
import example.ExampleGameRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The SDK's in-game notifications, from NfUnitySdk's start against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WidevineDevice::class, SqlCipherHost.Factory::class, SqlCipherHost.Libraries::class])
class NotificationsStartTest {
    @Test
    fun socialAndAchievementNotificationsAfterSignInAreShownOverTheGameOneAtATime() {
        val game = ExampleGameRunner.runUntilStarted()
        // The game-features agent's menu sync step set up the notifications' controller at the start.
        val agent = NetflixPlatformProvider.getNetflixPlatform()!!.agentManager.getAgent("GameFeaturesAgent") as PlatformAgent
        ExampleGameRunner.idleMainLooperUntil(20_000) { agent.lazyCache.isInitialized() && agent.lazyCache.value.userStatusListener != null }
        assertNotNull(agent.lazyCache.value.notificationManager)

        assertEquals(true, ExampleGameRunner.signIn(game)?.data)
        assertEquals(true, ExampleGameRunner.awaitAnswer { game.sdk.unlockAchievement("treasure_hunter", it) }?.data?.isUnlocked)

        // One notification at a time: the social one (the friend the first sync brought in), then the achievement.
        val shown = ArrayList<View>()
        ExampleGameRunner.idleMainLooperUntil(30_000, clockStepMs = 100) {
            shadowOf(game.application).latestPopupWindow?.takeIf { it.isShowing }
                ?.let { (it.contentView as ViewGroup).getChildAt(0) }?.let { if (shown.lastOrNull() !== it) shown.add(it) }
            shown.any { it is AchievementNotificationView }
        }
        assertEquals("Friend request accepted", shown.filterIsInstance<NotificationBodyView>().first().body)
        val view = shown.filterIsInstance<AchievementNotificationView>().single()
        assertEquals("Achievement unlocked", view.title)
        assertEquals("Treasure Hunter", view.body)
    }
}
