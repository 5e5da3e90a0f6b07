/*
 * Stores cloud-save slots in a Room database encrypted with SQLCipher, using a passphrase from
 * DatabaseKeyProvider. Each operation first calls openDatabase, which builds the database on first
 * use under a mutex and caches it, then hands the call to slotDao. Most operations log a failure
 * and rethrow it as DatabaseException, while reportSlots and printSlots only log it. initBlocking
 * lets non-coroutine code open the database ahead of time.
 */
package zenvadex.impl

import android.content.Context
import androidx.room.Room
import app.zenvadex.log.ClTracker
import app.zenvadex.log.ZenvaDexEventLogger
import crypto.DatabaseKeyProvider
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.cloudsave.db.CloudSaveDatabase
import com.netflix.nfgsdk.internal.cloudsave.db.DatabaseException
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SupportFactory

internal class DatabaseManagerImpl(private val context: Context, logger: ZenvaDexEventLogger?) :
    DatabaseManager {
    /**
     * Supplies the passphrase stored under this alias; it is read only inside openDatabase.
     */
    private val keyStore = DatabaseKeyProvider(context, "cloud_save_encryption_key")
    /**
     * Ensures that coroutines racing on the first call build only one database instance.
     */
    private val mutex = Mutex()
    /**
     * Null until an open succeeds, and written only while the mutex is held.
     */
    private var database: CloudSaveDatabase? = null
    /**
     * Holds the constructor's logger, which reportSlots casts back to ZenvaDexEventLogger.
     */
    private val logSink: ClTracker? = logger


    // Opens the encrypted database once; later calls reuse the cached instance.
    private suspend fun openDatabase(): CloudSaveDatabase = withContext(Dispatchers.IO) {
        // Fast path that skips the lock once the database is cached.
        database?.let {
            return@withContext it
        }

        mutex.withLock {
            // Checked again because another coroutine may have finished opening while this one
            // waited for the lock.
            database?.let {
                return@withContext it
            }

            val databaseName = "cloud_save_data_base.db"
            val passphrase = keyStore.getKey()

            // A null or empty key throws before anything is cached, so a later call tries to open
            // again.
            if (passphrase.isNullOrEmpty()) {
                throw IllegalStateException("Failed to open database $databaseName")
            }

            // SQLCipher's native libraries must be loaded before SupportFactory opens the file.
            SQLiteDatabase.loadLibs(context)
            val factory = SupportFactory(passphrase.toByteArray())
            // Room opens the file through SQLCipher with these key bytes. On a schema version with
            // no migration, fallbackToDestructiveMigration rebuilds the tables and drops the
            // stored slots.
            val db = Room.databaseBuilder(
                context,
                CloudSaveDatabase::class.java,
                databaseName
            ).openHelperFactory(factory)
                .fallbackToDestructiveMigration().build()

            database = db

            db
        }
    }

    /**
     * Blocks the calling thread until the database is open, and rethrows any open failure such as
     * a missing key.
     */
    fun initBlocking() {
        runBlocking { openDatabase() }
    }

    /**
     * Catching Throwable also wraps failures from openDatabase, so callers see only
     * DatabaseException.
     */
    override suspend fun getSlotIdsByState(state: Int, profileGuid: String): List<SlotId> =
        try {
            openDatabase().slotDao().getSlotsIdsByState(state, profileGuid)
        } catch (e: Throwable) {
            Log.e("nf_DatabaseManagerImpl", "getSlotIds exception $e")
            throw DatabaseException("getSlotIds exception", e)
        }

    override suspend fun deleteSlotInState(
        profileGuid: String,
        slotId: SlotId,
        state: Int

    ) {
        try {
            openDatabase().slotDao().deleteSlotInState(profileGuid, slotId, state)
        } catch (e: Throwable) {
            Log.e("nf_DatabaseManagerImpl", "deleteSlot exception $e")
            throw DatabaseException("deleteSlot exception", e)
        }

    }

    override suspend fun deleteSlotByRequest(
        profileGuid: String,
        slotId: SlotId,
        id: RequestUuid

    ) = try {
        openDatabase().slotDao().deleteSlotByRequest(profileGuid, slotId, id)
    } catch (e: Throwable) {
        Log.e("nf_DatabaseManagerImpl", "deleteSlot exception $e")
        throw DatabaseException("deleteSlot exception", e)
    }

    override suspend fun getSlotsByIds(
        profileGuid: String,
        slotId: SlotId,
        superSetIds: List<String>
    ): List<Slot> =
        try {
            openDatabase().slotDao().getSlots(profileGuid, slotId, superSetIds)
        } catch (e: Throwable) {
            Log.e("nf_DatabaseManagerImpl", "getSlot exception $e")
            throw DatabaseException("getSlot exception", e)
        }

    /**
     * Passes DEFAULT_VALUE (0) as the state argument of the DAO call.
     */
    override suspend fun deleteOtherStateSlot(profileGuid: String, slotId: SlotId) = try {
        openDatabase().slotDao().deleteOtherStateSlot(profileGuid, slotId, DEFAULT_VALUE)
    } catch (e: Throwable) {
        Log.e("nf_DatabaseManagerImpl", "deleteOtherStateSlot exception $e")
        throw DatabaseException("deleteOtherStateSlot exception", e)
    }

    override suspend fun getLocalAndConflictIds(profileGuid: String): List<SlotId> {
        val list: MutableList<String> = mutableListOf()
        try {
            val slots = openDatabase().slotDao().getSlots(profileGuid)
            // A slot id can appear in several rows with different states, so distinct removes
            // repeats. For example, rows (a,1), (a,2) and (b,DEFAULT_VALUE) give [a].
            slots.filter { it.state != SlotState.DEFAULT_VALUE }.forEach {
                list.add(it.slotId)
            }
            return list.distinct()
        } catch (e: Throwable) {
            Log.e("nf_DatabaseManagerImpl", "getLocalAndConflictIds exception $e")
            throw DatabaseException("getLocalAndConflictIds exception", e)
        }
    }


    /**
     * Performs the same upsert as saveSlot; only the log text differs.
     */
    override suspend fun updateSlot(slot: Slot) = try {
        openDatabase().slotDao().upsertSlot(slot)
    } catch (e: Throwable) {
        Log.e("nf_DatabaseManagerImpl", "updateSlot exception $e")
        throw DatabaseException("updateSlot exception", e)
    }


    override suspend fun getSlotByState(profileGuid: String, slotID: SlotId, state: Int): Slot? =
        try {
            openDatabase().slotDao().getSlotByState(profileGuid, slotID, state)
        } catch (e: Throwable) {
            Log.e("nf_DatabaseManagerImpl", "getSlot exception $e")
            throw DatabaseException("getSlot exception", e)
        }

    override suspend fun getSlotByRequest(
        profileGuid: String,
        slotID: SlotId,
        uuid: RequestUuid
    ): Slot? = try {
        openDatabase().slotDao().getSlotByRequestUuid(profileGuid, slotID, uuid)
    } catch (e: Throwable) {
        Log.e("nf_DatabaseManagerImpl", "getSlot exception $e")
        throw DatabaseException("getSlot exception", e)
    }

    override suspend fun saveSlot(slot: Slot) = try {
        openDatabase().slotDao().upsertSlot(slot)
    } catch (e: Throwable) {
        Log.e("nf_DatabaseManagerImpl", "saveSlot exception $e")
        throw DatabaseException("saveSlot exception", e)
    }

    override suspend fun deleteSlotById(profileGuid: String, slotId: SlotId) = try {
        openDatabase().slotDao().deleteSlotById(profileGuid, slotId)
    } catch (e: Throwable) {
        Log.e("nf_DatabaseManagerImpl", "deleteSlot exception $e")
        throw DatabaseException("deleteSlot exception", e)
    }

    override suspend fun getSlotIds(profileGuid: String): List<SlotId> =
        try {
            openDatabase().slotDao().getSlotIdsByProfile(profileGuid)
        } catch (e: Throwable) {
            Log.e("nf_DatabaseManagerImpl", "getSlotIds exception $e")
            throw DatabaseException("getSlotIds exception", e)
        }

    /**
     * The lookup is fixed to state DEFAULT_VALUE and returns null when no row matches.
     */
    override suspend fun getSnapshotId(profileGuid: String, slotId: SlotId): String? =
        try {
            openDatabase().slotDao()
                .getSnapshotIdBySlotId(profileGuid, slotId, DEFAULT_VALUE)
        } catch (e: Throwable) {
            Log.e("nf_DatabaseManagerImpl", "getSnapshotId exception $e")
            throw DatabaseException("getSnapshotId exception", e)

        }

    /**
     * A null profileGuid reports the slots of every profile. Errors are logged but not rethrown,
     * so a failed report never fails the caller, and a null logger skips logging.
     */
    override suspend fun reportSlots(profileGuid: String?) {
        try {
            val dao = openDatabase().slotDao()
            val slots = if (profileGuid == null) dao.getAllSlots() else dao.getSlots(profileGuid)
            (logSink as ZenvaDexEventLogger?)?.logSummary(slots)
        } catch (e: Throwable) {
            Log.e("nf_DatabaseManagerImpl", "logToCl exception $e")
        }
    }

    override suspend fun printSlots(profileGuid: String) {
        try {
            val slots = openDatabase().slotDao().getSlots(profileGuid)
            slots.forEach {
                // Logs at most the first 10 characters of the data, plus the full length in
                // brackets. Data of length 25 logs 10 characters and (25), length 4 logs all 4,
                // and null data logs an empty string and null.
                val redactedContent = it.data?.substring(0, 10.coerceAtMost(it.data.length))
                    ?: ""
                // Keeps only the text after the last slash, so "a/b/c" becomes "c".
                val snapshotId = it.snapshotId?.substringAfterLast("/")
                Log.d(
                    "nf_zenvadex_db",
                    "slotId:${it.slotId}, state:${SlotState.nameOf(it.state)}, requestId:${it.uuid} content:${redactedContent}(" +
                            "${it.data?.length}), snapshotId:${snapshotId}, remoteTimestamp: ${it.timestamp}"
                )
            }
        } catch (e: Throwable) {
            // Debug output only, so errors are logged and not rethrown.
            Log.e("nf_DatabaseManagerImpl", "printDb exception $e")
        }
    }

    companion object {
        /**
         * The state value passed by deleteOtherStateSlot and getSnapshotId.
         */
        internal const val DEFAULT_VALUE = 0
    }
}
