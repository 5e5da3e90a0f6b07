package zenvadex

import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.agent.AgentManager2
import app.agent.PlatformInitCallback
import app.transport.RequestComposer
import app.zenvadex.queue.PendingOperationStore
import cloudstatus.CloudSaveErrorCode
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.network.http.HeadersInterceptor
import com.apollographql.apollo3.network.http.HttpNetworkTransport
import com.netflix.games.NetflixResult
import com.netflix.games.storage.blobs.Base64BlobContainer
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.db.CloudSaveDatabase
import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestDatabase
import com.netflix.nfgsdk.internal.graphql.impl.ApolloGraphQLRepository
import java.lang.reflect.Proxy
import logging.CLogger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.GamesServer
import standin.readyPlatform
import standin.standinRepository
import standin.userAgentOf

/** Cloud saves through the queue and the local slot database, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ZenvaDexClientTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val server = GamesServer().start()
    private val session = server.state.newSession(server.state.account).also { it.profile = server.state.account.profiles[0] }
    private var profileGuid: String? = server.state.account.profiles[0].guid
    private val repository = standinRepository(server, session.token)
    private val userAgent = userAgentOf(repository) { profileGuid }
    private val platform = readyPlatform(userAgent)
    private val client = ZenvaDexClient(context, platform, CLogger()).also {
        // The encrypted databases need the Android keystore and SQLCipher: in memory here.
        it.databaseManager.javaClass.getDeclaredField("database").apply { isAccessible = true }
            .set(it.databaseManager, Room.inMemoryDatabaseBuilder(context, CloudSaveDatabase::class.java).build())
        val store = it.queueManager.javaClass.getDeclaredField("queueRepository").apply { isAccessible = true }
            .get(it.queueManager) as PendingOperationStore
        store.database = Room.inMemoryDatabaseBuilder(context, RequestDatabase::class.java).build()
    }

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
    fun savedSlotIsReadListedAndDeleted() {
        val saved = await { cb -> client.writePlayerBlob("save1", Base64BlobContainer("AQID")) { cb(it) } }
        assertNull(saved.error)
        assertEquals("AQID", server.state.slots[profileGuid]!!["save1"]!!.base64Data)
        assertEquals("AQID", await { cb -> client.readPlayerBlob("save1") { cb(it) } }.data!!.blob!!.data)
        assertEquals(listOf("save1"), await { cb -> client.getPlayerBlobs { cb(it) } }.data)
        assertNull(await { cb -> client.deletePlayerBlob("save1") { cb(it) } }.error)
        assertEquals(emptyList<String>(), await { cb -> client.getPlayerBlobs { cb(it) } }.data)
    }

    @Test
    fun missingSlotReadsEmptyAndNoProfileIsRefused() {
        val missing = await { cb -> client.readPlayerBlob("nothing") { cb(it) } }
        assertNull(missing.error)
        assertNull(missing.data!!.blob!!.data)
        profileGuid = null
        assertEquals(CloudSaveErrorCode.PLAYER_NOT_SELECTED.code, await { cb -> client.getPlayerBlobs { cb(it) } }.error!!.code)
    }
}
