package app.stats

import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.agent.AgentManager2
import app.agent.PlatformInitCallback
import com.netflix.games.NetflixResult
import com.netflix.games.progression.stats.AggregatedStat
import com.netflix.games.progression.stats.StatRecord
import com.netflix.games.progression.stats.SubmitStatRecordResult
import com.netflix.games.progression.stats.db.Stat
import com.netflix.games.progression.stats.db.StatsDatabase
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import core.ResultDetails
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.readyPlatform
import standin.userAgentOf

/** Stats: records wait in the stats database until the server takes them; the server's aggregate comes back. */
@RunWith(RobolectricTestRunner::class)
class StatsServiceTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), StatsDatabase::class.java)
        .allowMainThreadQueries().build()
    private val userAgent = userAgentOf(null) { "profile1" }
    private val platform = readyPlatform(userAgent)

    /** A server that sums each stat's values, or refuses every record with [refuseWith]. */
    private inner class Server(var refuseWith: Int? = null) : StatsNetworkClient {
        val sums = HashMap<String, Long>()
        override fun fetchStat(statName: String, profileGuid: String) =
            ResultDetails(NetflixResult.withData(AggregatedStat(statName, sums[statName] ?: 0)), "trace")
        override fun submitStats(profileGuid: String, stats: List<Stat>) = stats.map { stat ->
            refuseWith?.let { NetflixResult.withError<AggregatedStat>(it) }
                ?: NetflixResult.withData(AggregatedStat(stat.value, sums.merge(stat.value, stat.playerId, Long::plus)!!))
        }
    }

    private fun <T> await(block: ((NetflixResult<T>) -> Unit) -> Unit): NetflixResult<T> {
        var result: NetflixResult<T>? = null
        block { result = it }
        val end = System.currentTimeMillis() + 5000
        while (result == null && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        return result!!
    }

    @Test
    fun submittedStatIsSentThenAggregated() {
        val server = Server()
        val service = StatsService(ApplicationProvider.getApplicationContext(), platform, { server }, db)
        await<SubmitStatRecordResult> { cb -> service.submitStatRecordNow(StatRecord("kills", 3)) { cb(it) } }
        val submitted = await<SubmitStatRecordResult> { cb -> service.submitStatRecordNow(StatRecord("kills", 4)) { cb(it) } }
        assertEquals(AggregatedStat("kills", 7), submitted.data!!.aggregatedStat)
        assertEquals(0, db.statsDao().findByName("profile1").size)
        assertEquals(AggregatedStat("kills", 7), await<AggregatedStat> { cb -> service.getAggregatedStat("kills") { cb(it) } }.data)
    }

    @Test
    fun refusedStatWaitsWithItsRetryCountAndNetworkErrorKeepsIt() {
        val server = Server(refuseWith = -1)
        val service = StatsService(ApplicationProvider.getApplicationContext(), platform, { server }, db)
        assertEquals(-1, await<SubmitStatRecordResult> { cb -> service.submitStatRecordNow(StatRecord("kills", 3)) { cb(it) } }.error!!.code)
        server.refuseWith = -7
        service.loadStats("profile1")
        val waiting = db.statsDao().findByName("profile1").single()
        assertEquals(1, waiting.lastUpdateTimestamp)
        server.refuseWith = null
        service.loadStats("profile1")
        assertEquals(0, db.statsDao().findByName("profile1").size)
        assertEquals(3L, server.sums["kills"])
    }
}
