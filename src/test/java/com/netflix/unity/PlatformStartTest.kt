package com.netflix.unity

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.agent.PlatformAgent
import app.social.data.SocialRepository
import com.netflix.games.social.db.SocialDatabase
import com.netflix.games.NetflixResult
import com.netflix.games.progression.achievements.db.AchievementDatabase
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.games.player.profiles.Profile
import com.netflix.games.progression.achievements.Achievement
import device.WidevineDevice
import example.ExampleGameRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The game features agent ("GameFeaturesAgent") from NfUnitySdk's start: achievements and social after the test sign-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WidevineDevice::class])
class PlatformStartTest {
    @Test
    fun testAchievementsAndFriendsAnswerAfterSignIn() {
        val game = ExampleGameRunner.runUntilStarted()
        // The encrypted achievements and social databases need the Android keystore and SQLCipher: in memory here.
        val context = ApplicationProvider.getApplicationContext<Context>()
        val features = NetflixPlatformProvider.getNetflixPlatform()!!.getAgentManager().getAgent("GameFeaturesAgent") as PlatformAgent
        features.storage.statsDataStore.database = Room.inMemoryDatabaseBuilder(context, AchievementDatabase::class.java).build()
        SocialRepository::class.java.getDeclaredField("database").apply { isAccessible = true }
            .set(features.network.socialRepository, Room.inMemoryDatabaseBuilder(context, SocialDatabase::class.java).build())
        assertEquals(true, ExampleGameRunner.signIn(game)?.data)

        var unlocked: NetflixResult<Achievement>? = null
        game.sdk.unlockAchievement("treasure_hunter") { unlocked = it }
        ExampleGameRunner.idleMainLooperUntil(30_000) { unlocked != null }
        assertNull(unlocked?.error)
        assertEquals(Achievement("treasure_hunter", true), unlocked?.data)

        var listed: NetflixResult<List<Achievement>>? = null
        game.sdk.getAchievements { listed = it }
        ExampleGameRunner.idleMainLooperUntil(30_000) { listed != null }
        assertEquals(
            setOf(Achievement("first_steps", false), Achievement("treasure_hunter", true), Achievement("secret_room", false)),
            listed?.data?.toSet(),
        )

        var friends: NetflixResult<List<Profile>>? = null
        game.sdk.getFriends { friends = it }
        ExampleGameRunner.idleMainLooperUntil(30_000) { friends != null }
        assertNull(friends?.error)
        assertEquals(listOf("2000000001"), friends?.data?.map { it.playerId })
    }
}
