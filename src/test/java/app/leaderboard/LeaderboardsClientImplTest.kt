package app.leaderboard

import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.leaderboard2.LeaderboardClient
import app.leaderboard3.LeaderboardClImpl
import app.stats.GraphQLStatsClient
import app.stats.StatsService
import com.netflix.games.NetflixResult
import com.netflix.games.player.profiles.Profile
import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.games.progression.leaderboards.LeaderboardEntry
import com.netflix.games.progression.leaderboards.LeaderboardInfo
import com.netflix.games.progression.leaderboards.LeaderboardOption
import com.netflix.games.progression.leaderboards.LeaderboardPage
import com.netflix.games.progression.stats.StatRecord
import com.netflix.games.progression.stats.SubmitStatRecordResult
import com.netflix.games.progression.stats.db.StatsDatabase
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
import standin.readyPlatform
import standin.standinRepository
import standin.userAgentOf

/** Leaderboards through LeaderboardsClientImpl as NetflixGames builds it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LeaderboardsClientImplTest {
    private val server = GamesServer().start()
    private val session = server.state.newSession(server.state.account).also { it.profile = server.state.account.profiles[0] }
    private var profileGuid: String? = server.state.account.profiles[0].guid
    private val userAgent = userAgentOf(standinRepository(server, session.token)) { profileGuid }
    private val platform = readyPlatform(userAgent)
    private val client = LeaderboardsClientImpl(
        LeaderboardClient(LeaderboardClImpl(null), platform), Logger2(), "nf_leaderboard", SupervisorJob() + Dispatchers.Main)
    private val alex = Profile("1000000001", "alex#0001")

    @After
    fun stop() = server.stop()

    private fun <T> await(block: ((NetflixResult<T>) -> Unit) -> Unit): NetflixResult<T> {
        var result: NetflixResult<T>? = null
        block { result = it }
        val end = System.currentTimeMillis() + 10000
        while (result == null && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        return result!!
    }

    /** Alex's high score goes to the server through stats: 3500, between ripley's 4250 and hudson's 3250. */
    private fun submitHighScore() {
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), StatsDatabase::class.java)
            .allowMainThreadQueries().build()
        val stats = StatsService(ApplicationProvider.getApplicationContext(), platform, { GraphQLStatsClient(it.graphQLRepository) }, db)
        await<SubmitStatRecordResult> { cb -> stats.submitStatRecordNow(StatRecord("high_score", 3500)) { cb(it) } }
    }

    private fun top(count: Int, option: LeaderboardOption = LeaderboardOption.CURRENT, name: String = "high_scores") =
        await<LeaderboardPage> { cb -> client.getTopLeaderboardEntries(name, count, option) { cb(it) } }

    private fun entry(option: LeaderboardOption) =
        await<LeaderboardEntry> { cb -> client.getPlayerLeaderboardEntry("high_scores", option) { cb(it) } }

    @Test
    fun submittedScoreStandsAmongTheTopEntries() {
        submitHighScore()
        val page = top(3).data!!
        assertEquals(listOf(1 to 4250L, 2 to 3500L, 3 to 3250L), page.leaderboardEntries!!.map { it.rank to it.score })
        assertEquals(alex, page.leaderboardEntries!![1].profile)
        assertEquals(LeaderboardInfo("high_scores", 5), await<LeaderboardInfo> { cb ->
            client.getLeaderboardInfo("high_scores", LeaderboardOption.CURRENT) { cb(it) }
        }.data)
    }

    @Test
    fun playersOwnEntryAndTheEntriesAroundIt() {
        assertEquals(LeaderboardStatus.ERROR_ENTRY_NOT_FOUND.code, entry(LeaderboardOption.CURRENT).error!!.code)
        submitHighScore()
        assertEquals(LeaderboardEntry(2, 2, 3500, alex), entry(LeaderboardOption.CURRENT).data)
        val around = await<LeaderboardPage> { cb ->
            client.getPlayerCentricLeaderboardEntries("high_scores", 3, LeaderboardOption.CURRENT) { cb(it) }
        }.data!!
        assertEquals(listOf(1, 2, 3), around.leaderboardEntries!!.map { it.position })
        assertEquals(alex, around.leaderboardEntries!![1].profile)
    }

    @Test
    fun previousOccurrenceKeepsItsOwnStandings() {
        submitHighScore()
        assertEquals(listOf(4250L, 3250L), top(2, LeaderboardOption.PREVIOUS).data!!.leaderboardEntries!!.map { it.score })
        assertEquals(LeaderboardStatus.ERROR_ENTRY_NOT_FOUND.code, entry(LeaderboardOption.PREVIOUS).error!!.code)
        val around = await<LeaderboardPage> { cb ->
            client.getPlayerCentricLeaderboardEntries("high_scores", 2, LeaderboardOption.PREVIOUS) { cb(it) }
        }.data!!
        assertEquals(listOf(4250L, 3250L), around.leaderboardEntries!!.map { it.score })
    }

    @Test
    fun moreEntriesPageOnFromTheCursors() {
        fun more(cursor: String, count: Int, direction: FetchDirection, option: LeaderboardOption) = await<LeaderboardPage> { cb ->
            client.getMoreLeaderboardEntries("high_scores", cursor, count, direction, option) { cb(it) }
        }.data!!
        val first = top(2).data!!
        for (option in LeaderboardOption.values()) {
            val after = more(first.endCursor!!, 2, FetchDirection.AFTER, option)
            assertEquals(listOf(3, 4), after.leaderboardEntries!!.map { it.position })
            assertEquals(listOf(2), more(after.startCursor!!, 1, FetchDirection.BEFORE, option).leaderboardEntries!!.map { it.position })
        }
    }

    @Test
    fun unknownLeaderboardOrNoProfileIsRefused() {
        assertEquals(LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD.code, top(2, name = "no_such_board").error!!.code)
        assertEquals(LeaderboardStatus.ERROR_VALIDATION.code, top(2, name = "").error!!.code)
        profileGuid = null
        assertEquals(LeaderboardStatus.ERROR_USER_PROFILE_NOT_SELECTED.code, top(2).error!!.code)
    }
}
