package com.netflix.unity

import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.progression.achievements.Achievement
import device.SqlCipherHost
import device.WidevineDevice
import example.ExampleGameActivity
import example.ExampleGameRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The game's calls through NfUnitySdk, from the start against the stand-in: the example game starts the SDK and
 * signs in once (the process has one platform), then each test makes one job's calls.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WidevineDevice::class, SqlCipherHost.Factory::class, SqlCipherHost.Libraries::class])
class GameJobsStartTest {
    companion object {
        val game: ExampleGameActivity by lazy {
            ExampleGameRunner.runUntilStarted().also { assertEquals(true, ExampleGameRunner.signIn(it)?.data) }
        }
    }

    private fun <T> call(block: (Callback<T>) -> Unit): NetflixResult<T> = ExampleGameRunner.awaitAnswer(block)!!

    @Test
    fun testLoginSignsInAndSelectsTheAccountsFirstAdultProfile() {
        assertEquals("alex#0001", game.sdk.getCurrentProfile().data?.fullHandle)
    }

    @Test
    fun statSubmittedNowIsAggregatedByTheServer() {
        call<Any> { game.sdk.submitStatNow("coins_collected", 5, it) }
        val submitted = call { game.sdk.submitStatNow("coins_collected", 7, it) }
        assertEquals(12L, submitted.data!!.aggregatedStat!!.value)
        assertEquals(12L, call { game.sdk.getAggregatedStat("coins_collected", it) }.data!!.value)
    }

    @Test
    fun blobIsWrittenReadListedAndDeleted() {
        assertNull(call { game.sdk.writeBlob("save1", "AQID", it) }.error)
        assertEquals("AQID", call { game.sdk.readBlob("save1", it) }.data!!.blob!!.data)
        assertEquals(listOf("save1"), call { game.sdk.getBlobs(it) }.data)
        assertNull(call { game.sdk.deleteBlob("save1", it) }.error)
        assertEquals(emptyList<String>(), call { game.sdk.getBlobs(it) }.data)
    }

    @Test
    fun topEntriesOfALeaderboardComeFromTheServer() {
        call<Any> { game.sdk.submitStatNow("high_score", 900, it) }
        val page = call { game.sdk.getTopEntries("high_scores", 10, 0, it) }
        assertEquals("alex#0001", page.data!!.leaderboardEntries!!.first { it.score == 900L }.profile.handle)
    }

    @Test
    fun preferredLanguageIsSavedAndReset() {
        assertEquals("fr-FR", call { game.sdk.setPreferredLanguage("fr-FR", it) }.data)
        assertEquals("fr-FR", game.sdk.getCurrentProfile().data?.preferredLocaleName)
        assertNull(call { game.sdk.resetPreferredLanguage(it) }.error)
    }

    @Test
    fun signedInPlayerIsGrantedAccessAndAnAuthorizationCode() {
        assertEquals("1000000001", call { game.sdk.requestPlayerAccess(it) }.data?.playerId)
        assertEquals(true, call { game.sdk.getPlayerAuthorizationCode(it) }.data?.isNotEmpty())
    }

    @Test
    fun otherPlayersProfilesAreLookedUp() {
        val profiles = call { game.sdk.getProfiles(arrayOf("2000000001", "9999999999"), it) }
        assertEquals("ripley#0001", profiles.data!!["2000000001"]!!.profile?.handle)
        assertEquals(-2002, profiles.data!!["9999999999"]!!.error?.code)
    }

    @Test
    fun playerAttributionFollowsTheSdkConfigurationFromTheServer() {
        assertEquals(true, game.sdk.shouldEnablePlayerAttribution())
    }

    @Test
    fun achievementIsUnlockedThenListedWithTheOthers() {
        assertEquals(Achievement("treasure_hunter", true), call { game.sdk.unlockAchievement("treasure_hunter", it) }.data)
        assertEquals(
            setOf(Achievement("first_steps", false), Achievement("treasure_hunter", true), Achievement("secret_room", false)),
            call { game.sdk.getAchievements(it) }.data?.toSet(),
        )
    }

    @Test
    fun friendsOfTheSignedInPlayerComeFromTheServer() {
        assertEquals(listOf("2000000001"), call { game.sdk.getFriends(it) }.data?.map { it.playerId })
    }
}
