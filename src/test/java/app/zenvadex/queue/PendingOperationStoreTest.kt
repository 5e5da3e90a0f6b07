package app.zenvadex.queue

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestDatabase
import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestEntry
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The cloud-save queue: each profile's slot takes its operations in the order they were queued. */
@RunWith(RobolectricTestRunner::class)
class PendingOperationStoreTest {
    @Test
    fun operationsOfASlotAreTakenInQueueOrder() = runBlocking {
        val store = PendingOperationStore(ApplicationProvider.getApplicationContext())
        store.database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), RequestDatabase::class.java).build()
        store.enqueueEntry(RequestEntry(0L, "p1", "slotA", "blob1", 3L, "r1", 0))
        store.enqueueEntry(RequestEntry(0L, "p1", "slotB", null, 2L, "r2", 1))
        store.enqueueEntry(RequestEntry(0L, "p1", "slotA", null, 1L, "r3", 2))
        assertEquals(3, store.countEntries())
        assertEquals("blob1", store.findFirstEntry("p1", "slotA")!!.content)
        store.updateEntryRequest("p1", "slotA", "r1")
        assertEquals("r3", store.findFirstEntry("p1", "slotA")!!.requestUuid)
        store.updateEntryRequest("p1", "slotA", "r3")
        assertNull(store.findFirstEntry("p1", "slotA"))
        assertEquals(listOf(RequestEntryKeyFields("p1", 1, "slotB", "r2")), store.getAllEntries())
    }
}
