package app.stats

import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.agent.AgentManager2
import app.agent.PlatformInitCallback
import app.transport.RequestComposer
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.network.http.HeadersInterceptor
import com.apollographql.apollo3.network.http.HttpNetworkTransport
import com.netflix.games.NetflixResult
import com.netflix.games.progression.stats.AggregatedStat
import com.netflix.games.progression.stats.StatRecord
import com.netflix.games.progression.stats.SubmitStatRecordResult
import com.netflix.games.progression.stats.db.StatsDatabase
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.impl.ApolloGraphQLRepository
import java.lang.reflect.Proxy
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

/** Stats through the GraphQL client: SubmitStatsBatch and NgpAggregatedStatValue against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class GraphQLStatsClientTest {
    private val server = GamesServer().start()
    private val session = server.state.newSession(server.state.account)
    private val profileGuid = server.state.account.profiles[0].guid
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), StatsDatabase::class.java)
        .allowMainThreadQueries().build()
    private val repository = standinRepository(server, session.token)
    private val userAgent = userAgentOf(repository) { profileGuid }
    private val platform = readyPlatform(userAgent)
    private val service = StatsService(ApplicationProvider.getApplicationContext(), platform, { GraphQLStatsClient(it.graphQLRepository) }, db)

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
    fun submittedStatsAreAggregatedByTheServer() {
        await<SubmitStatRecordResult> { cb -> service.submitStatRecordNow(StatRecord("coins_collected", 5)) { cb(it) } }
        val submitted = await<SubmitStatRecordResult> { cb -> service.submitStatRecordNow(StatRecord("coins_collected", 7)) { cb(it) } }
        assertEquals(AggregatedStat("coins_collected", 12), submitted.data!!.aggregatedStat)
        assertEquals(0, db.statsDao().findByName(profileGuid).size)
        assertEquals(AggregatedStat("coins_collected", 12), await<AggregatedStat> { cb -> service.getAggregatedStat("coins_collected") { cb(it) } }.data)
    }

    @Test
    fun unknownStatIsRefusedAndWaitsForItsRetry() {
        val refused = await<SubmitStatRecordResult> { cb -> service.submitStatRecordNow(StatRecord("no_such_stat", 1)) { cb(it) } }
        assertEquals("NGPStat_UnknownStatDefinitionError", refused.error!!.message)
        assertEquals(1, db.statsDao().findByName(profileGuid).single().lastUpdateTimestamp)
        assertEquals(-1, await<AggregatedStat> { cb -> service.getAggregatedStat("no_such_stat") { cb(it) } }.error!!.code)
    }
}
