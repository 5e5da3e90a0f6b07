package zenvadex.slot

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.transport.RequestComposer
import app.zenvadex.log.ZenvaDexEventLogger
import cloudstatus.CloudSaveErrorCode
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.network.http.HeadersInterceptor
import com.apollographql.apollo3.network.http.HttpNetworkTransport
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.db.CloudSaveDatabase
import com.netflix.nfgsdk.internal.graphql.impl.ApolloGraphQLRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import logging.CLogger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.GamesServer
import standin.standinRepository
import standin.userAgentOf
import standin.Snapshot
import zenvadex.impl.DatabaseManagerImpl
import zenvadex.impl.SlotState

/** Cloud-save slot ids and deletes (the operations the queue runs) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SlotOperationsTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val server = GamesServer().start()
    private val session = server.state.newSession(server.state.account).also { it.profile = server.state.account.profiles[0] }
    private val profileGuid = server.state.account.profiles[0].guid
    private val repository = standinRepository(server, session.token)
    private val userAgent = userAgentOf(repository) { profileGuid }
    private val logger = ZenvaDexEventLogger(CLogger(), null)
    private val database = Room.inMemoryDatabaseBuilder(context, CloudSaveDatabase::class.java).allowMainThreadQueries().build()
    // The encrypted database needs the Android keystore and SQLCipher: in memory here.
    private val databaseManager = DatabaseManagerImpl(context, logger).also {
        DatabaseManagerImpl::class.java.getDeclaredField("database").apply { isAccessible = true }.set(it, database)
    }

    @After
    fun stop() = server.stop()

    private fun ids() = runBlocking { ZenvaDexGetIdsOperation(profileGuid, userAgent, context, databaseManager, logger, "ids").execute() }

    @Test
    fun serverSlotIsListedThenDeletedEverywhere() {
        server.state.slots.getOrPut(profileGuid) { LinkedHashMap() }["save1"] = Snapshot("snap-1", "AQID", null, 0L)
        assertEquals(listOf("save1"), ids().data)

        val deleted = runBlocking {
            DeleteSlotOperation(profileGuid, "save1", userAgent, context, databaseManager, logger, "del-1", false).executeDelete()
        }
        assertNull(deleted.result.error)
        assertFalse(server.state.slots[profileGuid]!!.containsKey("save1"))
        assertEquals(emptyList<String>(), database.slotDao().getSlots(profileGuid))
        assertEquals(emptyList<String>(), ids().data)
    }

    @Test
    fun deleteOfflineIsKeptLocallyMarkedDeleted() {
        shadowOf(context.getSystemService(android.net.ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val deleted = runBlocking {
            DeleteSlotOperation(profileGuid, "save2", userAgent, context, databaseManager, logger, "del-2", false).executeDelete()
        }
        assertNull(deleted.result.error)
        val kept = database.slotDao().getSlotByRequestUuid(profileGuid, "save2", "del-2")!!
        assertEquals(SlotState.REQUEST, kept.state)
        assertEquals(true, kept.isMarked())
    }

    @Test
    fun slotIdsOfASessionWithoutProfileAnswerPlayerNotSelected() {
        session.profile = null
        assertEquals(CloudSaveErrorCode.PLAYER_NOT_SELECTED.code, ids().error!!.code)
    }
}
