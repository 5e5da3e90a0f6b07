package app.achievements2

import achievement.sync.AchievementSync
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.achievements.client.AchievementClient2
import app.achievements3.AchievementState
import app.agent.AgentManager2
import app.agent.GameFeaturesAgent
import app.agent.PlatformInitCallback
import com.netflix.games.NetflixResult
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.achievements.db.AchievementDatabase
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.PlatformClientContext
import core.Logger2
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.GamesServer
import standin.standinRepository
import standin.userAgentOf

/**
 * Achievements through the client as NetflixGames builds it: the service finds the game-features agent's database
 * and network by the agent's name, and the network talks to the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class AchievementsClientTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val server = GamesServer().start()
    private val session = server.state.newSession(server.state.account).also { it.profile = server.state.account.profiles[0] }
    private val profileGuid = server.state.account.profiles[0].guid
    private val userAgent = userAgentOf(standinRepository(server, session.token)) { profileGuid }

    // The encrypted database needs the Android keystore and SQLCipher: in memory here.
    private val uiAgent = AchievementUiAgentImpl(context).also {
        it.statsDataStore.database = Room.inMemoryDatabaseBuilder(context, AchievementDatabase::class.java).build()
        it.graphQLClient.init(userAgent.graphQLRepository)
    }
    private val featuresAgent = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Agent::class.java, GameFeaturesAgent::class.java)) { _, m, _ ->
        when (m.name) {
            "getAgentName" -> "GameFeaturesAgent"
            "getAchievementUiAgent" -> uiAgent
            else -> null
        }
    } as Agent
    private val platform = object : NetflixPlatform {
        private val agents = AgentManager2(PlatformClientContext(context), listOf(featuresAgent))
        override fun getAgentManager() = agents
        override fun isReady() = true
        override fun b(callback: PlatformInitCallback) = callback.onUserAgent(userAgent)
        override fun a(callback: PlatformInitCallback) {}
        override fun addInitListener(listener: NetflixPlatform.InitListener) {}
    }
    private val logger = Logger2()
    private val client = AchievementsClient(
        AchievementServiceImpl(context, platform, logger, SupervisorJob() + Dispatchers.IO, "nf_achievementServiceImpl", AchievementClient2()),
        logger,
        SupervisorJob() + Dispatchers.Main,
    )

    @After
    fun stop() = server.stop()

    private fun <T> await(block: ((NetflixResult<T>) -> Unit) -> Unit): NetflixResult<T> {
        var result: NetflixResult<T>? = null
        block { result = it }
        val end = System.currentTimeMillis() + 10000
        while (result == null && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        return result!!
    }

    @Test
    fun unlockedAchievementIsListedAsUnlocked() {
        val unlocked = await<Achievement> { cb -> client.unlockAchievement("first_steps") { cb(it) } }
        assertEquals(Achievement("first_steps", true), unlocked.data)
        assertTrue(server.state.unlocks[server.state.account.profiles[0].player.id]!!.containsKey("first_steps"))
        val listed = await<List<Achievement>> { cb -> client.getAchievements { cb(it) } }.data!!
        assertEquals(
            listOf(Achievement("first_steps", true), Achievement("treasure_hunter", false), Achievement("secret_room", false)),
            listed.sortedBy { listOf("first_steps", "treasure_hunter", "secret_room").indexOf(it.name) },
        )
    }

    @Test
    fun unknownAchievementIsRefused() {
        val result = await<Achievement> { cb -> client.unlockAchievement("no_such_thing") { cb(it) } }
        assertNull(result.data)
        assertEquals(AchievementErrorCode.ERROR_UNKNOWN_ACHIEVEMENT.code, result.error!!.code)
    }

    @Test
    fun unlockWhileTheServerIsUnreachableIsANetworkError() {
        await<List<Achievement>> { cb -> client.getAchievements { cb(it) } }
        server.stop()
        val result = await<Achievement> { cb -> client.unlockAchievement("treasure_hunter") { cb(it) } }
        assertEquals(AchievementErrorCode.ERROR_NETWORK.code, result.error!!.code)
    }

    @Test
    fun offlineUnlockWaitsAndTheSyncSendsItAndTheReadReceipts() {
        await<List<Achievement>> { cb -> client.getAchievements { cb(it) } }
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        assertEquals(Achievement("treasure_hunter", true), await<Achievement> { cb -> client.unlockAchievement("treasure_hunter") { cb(it) } }.data)
        val db = uiAgent.statsDataStore
        fun state(name: String) = runBlocking { db.getEntriesByNames(profileGuid, listOf(name)) }.single().state
        assertEquals(AchievementState.LOCKED_AWAIT_SERVER_UNLOCK, state("treasure_hunter"))
        val unlocks = server.state.unlocks.getOrPut(server.state.account.profiles[0].player.id) { LinkedHashMap() }
        assertTrue(unlocks.isEmpty())

        shadowOf(connectivity).setActiveNetworkInfo(network)
        val sync = suspend { AchievementSync.runSync(profileGuid, context, db, uiAgent.graphQLClient, uiAgent.achievementCl, null) }
        runBlocking { sync() }
        assertTrue(unlocks.containsKey("treasure_hunter"))
        assertEquals(AchievementState.UNLOCKED_NOTIFY_USER, state("treasure_hunter"))

        // Shown to the player: the next sync tells the server it was read.
        runBlocking { db.updateAll(listOf(db.getEntriesByNames(profileGuid, listOf("treasure_hunter")).single().copy(state = AchievementState.UNLOCKED_AWAIT_SERVER_NOTIFY))) }
        runBlocking { sync() }
        assertNotNull(unlocks["treasure_hunter"]!!.readAt)
        assertEquals(AchievementState.UNLOCKED_NOTIFIED, state("treasure_hunter"))
    }
}
