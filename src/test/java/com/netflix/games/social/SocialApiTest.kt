package com.netflix.games.social

import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.social.SocialUiAgentImpl
import app.social3.SocialEventReporter
import com.netflix.games.NetflixResult
import com.netflix.games.player.profiles.Profile
import com.netflix.games.social.db.SocialDatabase
import core.Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.GamesServer
import standin.standinRepository
import standin.userAgentOf

/** The game's social calls, through the social API as NetflixGames builds it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SocialApiTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val server = GamesServer().start()
    private val session = server.state.newSession(server.state.account).also { it.profile = server.state.account.profiles[0] }
    private var profileGuid: String? = server.state.account.profiles[0].guid
    private val userAgent = userAgentOf(standinRepository(server, session.token)) { profileGuid }
    private val agent = SocialUiAgentImpl(context).also {
        // The encrypted database needs the Android keystore and SQLCipher: in memory here.
        it.socialRepository.javaClass.getDeclaredField("database").apply { isAccessible = true }
            .set(it.socialRepository, Room.inMemoryDatabaseBuilder(context, SocialDatabase::class.java).build())
    }
    private val socialApi: SocialApi = SocialApiImpl(
        SocialServiceImpl(context, userAgent, agent, Logger2(), "nf_socialServiceImpl", SocialEventReporter(context)),
        Logger2(), "nf_socialApiImpl", SupervisorJob() + Dispatchers.Main,
    )
    private val ripley = server.state.players.getValue("2000000001")
    private val vasquez = server.state.players.getValue("2000000003")

    @After
    fun stop() = server.stop()

    private fun <T> await(block: ((NetflixResult<T>) -> Unit) -> Unit): NetflixResult<T> {
        var result: NetflixResult<T>? = null
        block { result = it }
        val end = System.currentTimeMillis() + 10000
        while (result == null && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        return result!!
    }

    private fun friends() = await<List<Profile>> { cb -> socialApi.getFriends { cb(it) } }

    @Test
    fun friendsListComesFromTheServerAndChangesReachTheGame() {
        agent.connect(userAgent, true)
        assertEquals(listOf(Profile(ripley.id, ripley.fullHandle)), friends().data)

        val added = ArrayList<Profile>()
        val removed = ArrayList<Profile>()
        socialApi.registerEventHandler(object : SocialEventHandler {
            override fun onFriendAdded(profile: Profile) { added.add(profile) }
            override fun onFriendRemoved(profile: Profile) { removed.add(profile) }
            override fun onPresenceUpdated(presenceInfo: PresenceInfo) {}
        })
        server.state.friends.add(setOf(server.state.account.profiles[0].player.id, vasquez.id))
        server.state.friends.remove(setOf(server.state.account.profiles[0].player.id, ripley.id))
        assertEquals(listOf(Profile(vasquez.id, vasquez.fullHandle)), friends().data)
        // The events come from whichever sync sees the change first: this fetch, or the one that connect started.
        val end = System.currentTimeMillis() + 10000
        while ((added.isEmpty() || removed.isEmpty()) && System.currentTimeMillis() < end) Thread.sleep(10)
        assertEquals(listOf(Profile(vasquez.id, vasquez.fullHandle)), added)
        assertEquals(listOf(Profile(ripley.id, ripley.fullHandle)), removed)
    }

    @Test
    fun presenceOfPlayersAndOfAnUnknownOne() {
        agent.connect(userAgent, true)
        val presence = await<Map<String, PresenceInfoResult>> { cb -> socialApi.getPresenceInfo(listOf(ripley.id, vasquez.id, "nobody")) { cb(it) } }.data!!
        assertEquals(PresenceInfo(ripley.fullHandle, PresenceStatus.ONLINE), presence.getValue(ripley.id).presence)
        assertEquals(PresenceInfo(vasquez.fullHandle, PresenceStatus.OFFLINE), presence.getValue(vasquez.id).presence)
        assertEquals(-6003, presence.getValue("nobody").error!!.code)
    }

    @Test
    fun socialOffOrNoProfileIsRefused() {
        agent.connect(userAgent, false)
        assertEquals(-9, friends().error!!.code)
        assertEquals(-9, await<Map<String, PresenceInfoResult>> { cb -> socialApi.getPresenceInfo(listOf(ripley.id)) { cb(it) } }.error!!.code)
        agent.connect(userAgent, true)
        profileGuid = null
        assertEquals(-3, friends().error!!.code)
    }
}
