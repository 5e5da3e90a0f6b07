package com.netflix.unity

import androidx.test.platform.app.InstrumentationRegistry
import app.agent.PlatformAgent
import app.social.SocialFactory
import app.social.data.ConnectionType2
import app.social.model.FenbeNo
import com.netflix.games.Callback
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.games.NetflixResult
import com.netflix.games.progression.achievements.Achievement
import device.SqlCipherHost
import device.WidevineDevice
import example.ExampleGameActivity
import example.ExampleGameRunner
import example.HarnessProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.GamesServer

/**
 * The game's calls through NfUnitySdk, from the start against the stand-in: the example game starts the SDK and
 * signs in once (the process has one platform), then each test makes one job's calls.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WidevineDevice::class, SqlCipherHost.Factory::class, SqlCipherHost.Libraries::class])
class GameJobsStartTest {
    companion object {
        val server = GamesServer().start()
        val game: ExampleGameActivity by lazy {
            ExampleGameRunner.runUntilStarted(server).also { assertEquals(true, ExampleGameRunner.signIn(it)?.data) }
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
        game.sdk.submitStat("coins_collected", 3)
        ExampleGameRunner.idleMainLooperUntil(30_000) { server.state.statValues["1000000001"]?.get("coins_collected") == 15L }
        assertEquals(15L, server.state.statValues["1000000001"]?.get("coins_collected"))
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
    fun saveOverAnotherDevicesSaveIsAConflictThatKeepLocalResolves() {
        assertNull(call { game.sdk.writeBlob("save2", "AQID", it) }.error)
        val slots = server.state.slots.values.single { "save2" in it }
        slots["save2"] = standin.Snapshot("other-device", "BAUG", null, 0L)
        val conflict = call { game.sdk.writeBlob("save2", "BwgJ", it) }.data!!.conflict!!
        assertEquals("BAUG" to "BwgJ", conflict.remote!!.data to conflict.local!!.data)
        assertNull(call { game.sdk.resolveConflict("save2", 0, it) }.error)
        assertEquals("BwgJ", slots["save2"]!!.base64Data)
    }

    @Test
    fun readOfASaveInConflictGivesBothCopies() {
        assertNull(call { game.sdk.writeBlob("save3", "AQID", it) }.error)
        server.state.slots.values.single { "save3" in it }["save3"] = standin.Snapshot("other-device", "BAUG", null, 0L)
        assertNotNull(call { game.sdk.writeBlob("save3", "BwgJ", it) }.data!!.conflict)
        val conflict = call { game.sdk.readBlob("save3", it) }.data!!.conflict!!
        assertEquals("BAUG" to "BwgJ", conflict.remote!!.data to conflict.local!!.data)
    }

    @Test
    fun leaderboardIsReadFromTheTopAroundThePlayerAndPageByPage() {
        call<Any> { game.sdk.submitStatNow("high_score", 900, it) }
        val page = call { game.sdk.getTopEntries("high_scores", 10, 0, it) }
        assertEquals("alex#0001", page.data!!.leaderboardEntries!!.first { it.score == 900L }.profile.handle)
        assertEquals(5, call { game.sdk.getLeaderboardInfo("high_scores", 0, it) }.data!!.entryCount)
        val mine = call { game.sdk.getCurrentPlayerEntry("high_scores", 0, it) }.data!!
        assertEquals(900L to 5, mine.score to mine.rank)
        val around = call { game.sdk.getEntriesAroundCurrentPlayer("high_scores", 3, 0, it) }.data!!.leaderboardEntries!!
        assertEquals(true, around.any { it.profile.handle == "alex#0001" })
        val first = call { game.sdk.getTopEntries("high_scores", 2, 0, it) }.data!!
        val next = call { game.sdk.getMoreEntries("high_scores", first.endCursor!!, 2, 1, 0, it) }.data!!
        assertEquals(listOf(3, 4), next.leaderboardEntries!!.map { it.rank })
    }

    @Test
    fun preferredLanguageIsSavedAndReset() {
        assertEquals("fr-FR", call { game.sdk.setPreferredLanguage("fr-FR", it) }.data)
        assertEquals("fr-FR", game.sdk.getCurrentProfile().data?.preferredLocaleName)
        assertNull(call { game.sdk.resetPreferredLanguage(it) }.error)
    }

    @Test
    fun signedInPlayerIsGrantedAccessAnAuthorizationCodeAndIsTheCrashReportsPlayer() {
        assertEquals("1000000001", call { game.sdk.requestPlayerAccess(it) }.data?.playerId)
        assertEquals("1000000001", game.sdk.getCrashReporterConfig().playerId)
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
    fun friendsOfTheSignedInPlayerAndTheirPresenceComeFromTheServer() {
        assertEquals(listOf("2000000001"), call { game.sdk.getFriends(it) }.data?.map { it.playerId })
        val presence = call { game.sdk.getPresenceInfo(arrayOf("2000000001"), it) }.data!!["2000000001"]!!.presence
        assertEquals("ripley#0001", presence?.handle)
    }

    @Test
    fun friendRequestThePlayerReceivedIsSyncedAsTheMenusRequests() {
        // The social sync after sign-in keeps the invitations received (NgpFriendshipInvitationsReceived) with the friends.
        val repository = game.let { SocialFactory.buildSocialService() }
        var requests = emptyList<FenbeNo>()
        ExampleGameRunner.idleMainLooperUntil(30_000) {
            requests = runBlocking(Dispatchers.IO) { repository.observeFeed().first() }
            requests.isNotEmpty()
        }
        assertEquals(listOf("2000000002" to ConnectionType2.INVITE_RECEIVED), requests.map { it.id to it.socialRelationship })
    }

    @Test
    fun playersTheServerRecommendsAreSyncedAsSuggestions() {
        // The social sync after sign-in keeps the recommended players (NgpFriendshipRecommendedFriends) as suggestions.
        val socialAgent = game.let { NetflixPlatformProvider.getNetflixPlatform()!! }.let { (it.agentManager.getAgent("GameFeaturesAgent") as PlatformAgent).network }
        var suggested = emptyList<String>()
        ExampleGameRunner.idleMainLooperUntil(30_000) {
            suggested = runBlocking(Dispatchers.IO) { socialAgent.observeFriendSuggestions().first() }.map { it.ucid }.sorted()
            suggested.isNotEmpty()
        }
        assertEquals(listOf("2000000003", "2000000004"), suggested)
    }

    @Test
    fun messagingEventReachesTheMessagingBackend() {
        game.sdk.notifyMessagingEvent(1, "{\"messageId\":\"m1\"}")
        ExampleGameRunner.idleMainLooperUntil(30_000) { server.state.records["/messaging/event"] != null }
        val sent = JSONObject(server.state.records["/messaging/event"]!!.single())
        assertEquals("PRESENTED" to "{\"messageId\":\"m1\"}", sent.getString("event") to sent.getString("data"))
    }

    @Test
    fun messagingTokenIsTurnedOnForTheSignedInPlayer() {
        game.sdk.registerMessagingToken("fcm-token-1")
        ExampleGameRunner.idleMainLooperUntil(30_000) { server.state.pushTokens["1000000001"] != null }
        assertEquals(setOf("fcm-token-1"), server.state.pushTokens["1000000001"])
    }

    @Test
    fun crashReporterConfigChangesReachTheGamesListener() {
        val foreground = ArrayList<Boolean>()
        game.sdk.registerCrashReporterConfigChangeListener { foreground.add(it.isForeground) }
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(game); callActivityOnStop(game); callActivityOnStart(game); callActivityOnResume(game) }
        assertEquals(listOf(false, true), foreground)
    }

    @Test
    fun forcedCrashIsThrownByTheCrashReporter() {
        // The crash reporter's forced crash is a plain RuntimeException (a real device would die of it).
        assertEquals("Force crash nfgsdk", assertThrows(RuntimeException::class.java) { game.sdk.forceNativeSdkCrash() }.message)
    }

    @Test
    fun testHooksReachTheHarnessProviderOfTheHostTestApp() {
        // getTestParams and getHttpLog read the host test app's harness provider; logToEventSink writes to its event log.
        game.let { ExampleGameRunner.registerHarness() }
        HarnessProvider.testParams = "{\"stack\":\"staging\"}"
        assertEquals("{\"stack\":\"staging\"}", game.sdk.getTestParams())
        HarnessProvider.networkData = "[{\"url\":\"/graphql\"}]"
        assertEquals("[{\"url\":\"/graphql\"}]", game.sdk.getHttpLog())
        game.sdk.logToEventSink("levelComplete", "{\"level\":1}")
        assertEquals(Triple("eventlog", "levelComplete", "{\"level\":1}"), HarnessProvider.events.last())
    }
}
