/*
 * Keeps a queue of pending request entries in an encrypted RequestDatabase, opened lazily. Every
 * operation first calls getDatabase, which creates the database at most once, using a key from
 * DatabaseKeyProvider. After that, the call goes through requestDao or clearAllTables.
 * clearAllBlocking is the one non-suspending entry point.
 */
package app.zenvadex.queue

import android.content.Context
import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestDatabase
import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestEntry
import crypto.DatabaseKeyProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class PendingOperationStore(internal val context: Context) {
    /**
     * Guards creation in getDatabase so that concurrent first calls share a single database
     * instance.
     */
    internal val mutex = Mutex()
    /**
     * The fixed alias names the stored key that encrypts this database.
     */
    internal val encryptionKeyStore: DatabaseKeyProvider =
        DatabaseKeyProvider(context, "pending_operation_db_encryption_key")
    internal var database: RequestDatabase? = null

    public suspend fun clearDatabase() {
        getDatabase().clearAllTables()
    }

    public suspend fun findFirstEntry(profileGuid: String, externalSlotId: String): RequestEntry? {
        return getDatabase().requestDao().findFirstEntry(profileGuid, externalSlotId)
    }

    public suspend fun countEntries(): Int {
        return getDatabase().requestDao().countEntries()
    }

    public suspend fun enqueueEntry(requestEntry: RequestEntry) {
        getDatabase().requestDao().insertInTransaction(requestEntry)
    }

    public suspend fun getAllEntries(): List<RequestEntryKeyFields> {
        return getDatabase().requestDao().getAllRequests()
    }

    private suspend fun getDatabase(): RequestDatabase {
        // Only the lookup or creation runs on Dispatchers.IO; the DAO call that follows runs in
        // the caller's coroutine context.
        return withContext(Dispatchers.IO) {
            mutex.withLock {
                database ?: RequestDatabase.create(context, encryptionKeyStore).also { database = it }
            }
        }
    }

    public suspend fun updateEntryRequest(profileGuid: String, externalSlotId: String, requestUuid: String) {
        getDatabase().requestDao().updateEntryRequest(profileGuid, externalSlotId, requestUuid)
    }

    public fun clearAllBlocking() {
        // Blocks the calling thread until every table is cleared, including the first-time
        // database creation if none is open yet.
        runBlocking {
            clearDatabase()
        }
    }

    companion object
}
