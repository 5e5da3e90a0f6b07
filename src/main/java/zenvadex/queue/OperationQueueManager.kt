/*
 * Queues cloud blob operations per user and product and runs them one at a time. queueOperation
 * launches a coroutine that stores a RequestEntry in queueRepository and registers the caller's
 * listener in callbackRegistry under the entry's requestUuid. It then asks the scheduler to
 * process that user and product. drainQueue holds a lock for that pair, takes the first stored
 * entry, detaches its listener, and passes it to the blobClient call that matches the entry's
 * operation ordinal. databaseManager must be assigned before any entry is dispatched.
 */
package zenvadex.queue

import android.content.Context
import app.zenvadex.log.ZenvaDexEventLogger
import app.zenvadex.queue.PendingOperationStore
import app.zenvadex.queue.RequestStore
import zenvadex.impl.DatabaseManager
import zenvadex.slot.AnyActionData
import zenvadex.slot.SharedInstances
import com.netflix.games.Callback
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.games.storage.blobs.DeletePlayerBlobResult
import com.netflix.games.storage.blobs.ReadPlayerBlobResult
import com.netflix.games.storage.blobs.WritePlayerBlobResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import app.activity.ClockProvider
import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestEntry
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Acts as its own CoroutineScope on the supplied context, and hands that same context to the blob
 * client and the scheduler.
 */
class OperationQueueManager(
    zenvaDexCl: ZenvaDexEventLogger,
    applicationContext: Context,
    override val coroutineContext: CoroutineContext
) : QueueManagerApi, CoroutineScope {
    /**
     * Has no backing field: reads and writes go straight to blobClient.client.
     */
    var userAgent: UserAgent
        get() = blobClient.client
        set(value) {
            blobClient.client = value
        }
    /**
     * Passed into every dispatched blob call, so it must be assigned before drainQueue dispatches
     * an entry, or an UninitializedPropertyAccessException is thrown.
     */
    lateinit var databaseManager: DatabaseManager
    private val blobClient: AnyActionData = AnyActionData(zenvaDexCl, applicationContext, coroutineContext)
    private val queueRepository = PendingOperationStore(applicationContext)
    /**
     * Holds listeners in memory, apart from queueRepository, so a stored entry can lack a
     * listener; drainQueue handles that case.
     */
    private val callbackRegistry = RequestStore()
    /**
     * Serializes enqueueOperation across all users and products, so each store insert is paired
     * with its listener registration.
     */
    private val mutex = Mutex()
    /**
     * One lock per (userId, productId), created on first drain and never removed, so different
     * pairs drain independently while one pair drains one entry at a time.
     */
    private val mutexes = LinkedHashMap<Pair<String, String>, Mutex>()
    /**
     * Wraps this manager; queueOperation and the listener-less path in drainQueue call its
     * schedule(userId, productId).
     */
    private val scheduler = decorate(
        decoratee = this,
        coroutineContext = coroutineContext
    )

    @Suppress("UNCHECKED_CAST")
    suspend fun drainQueue(userId: String, productId: String) {
        mutexes.getOrPut(Pair(userId, productId)) { Mutex() }.withLock {
            val tag = "nf_zenvadex_operationQueueManager"
            val entry = queueRepository.findFirstEntry(
                userId,
                productId
            )
            // Returns without side effects when nothing is queued for the pair.
            if (entry == null) {
                Log.debug(tag, "no entry to dequeue. $userId $productId")
                return
            }
            val label = entry.requestUuid
            val op = entry.type
            Log.debug(
                tag,
                "got lock $userId $productId, $label, $op, reqDb.size: ${queueRepository.countEntries()}, callback.size: ${callbackRegistry.size()}"
            )
            val blobListener = callbackRegistry.find(label)
            // With debug logging on, a missing listener fails fast; otherwise the entry is updated
            // without being dispatched and another drain of the pair is scheduled.
            if (blobListener == null && Log.debugEnabled) {
                throw IllegalStateException(
                    "entry present but callback is null $label, $entry, ${queueRepository.countEntries()}keys: ${callbackRegistry.keys()}"
                )
            }
            if (blobListener == null) {
                queueRepository.updateEntryRequest(userId, productId, label)
                scheduler.schedule(userId, productId)
                return
            }
            val slot = SharedInstances.instance.createSlot(
                userId,
                productId,
                label,
                entry.localSystemTimeMs,
                entry.content
            )
            Log.debug(
                tag,
                "processing $userId, $productId, $label, callback.size: ${callbackRegistry.size()}"
            )
            // Runs before the SAVE branch's second findFirstEntry, so that lookup sees the store
            // after this entry's update; once the listener is removed from the registry, only the
            // local blobListener carries it.
            queueRepository.updateEntryRequest(userId, productId, label)
            callbackRegistry.remove(label)
            // Branches compare the stored int with Achievement ordinals; an op matching none of
            // them is dropped after its entry was updated and its listener removed. Each cast
            // assumes the caller passed a listener of that operation's callback type; because of
            // generic erasure, a wrong type argument only fails when the callback is invoked.
            when (op) {
                Achievement.SAVE.ordinal -> {
                    // whether the next queued operation for this user and product is another save
                    val nextIsSave = queueRepository.findFirstEntry(
                        userId,
                        productId
                    )?.type == Achievement.SAVE.ordinal
                    blobClient.writePlayerBlob(
                        slot,
                        nextIsSave,
                        databaseManager,
                        blobListener as Callback<WritePlayerBlobResult>
                    )
                }

                Achievement.GET_LATEST.ordinal -> {
                    // Falls back to a freshly generated request uuid when the slot carries none;
                    // both conflict-resolution branches use the same fallback.
                    val saveVersion = slot.uuid ?: SharedInstances.instance.newRequestUuid()
                    blobClient.readPlayerBlob(
                        userId,
                        productId,
                        saveVersion,
                        databaseManager,
                        blobListener as Callback<ReadPlayerBlobResult>
                    )
                }

                Achievement.DELETE.ordinal -> {
                    blobClient.deletePlayerBlob(slot, databaseManager, blobListener as Callback<DeletePlayerBlobResult>)
                }
                Achievement.KEEP_LOCAL.ordinal -> {
                    val blobVersion = slot.uuid ?: SharedInstances.instance.newRequestUuid()
                    // KEEP_LOCAL and KEEP_REMOTE differ only in the ConflictResolution value they
                    // pass.
                    blobClient.resolveConflict(
                        blobVersion,
                        userId,
                        productId,
                        ConflictResolution.KEEP_LOCAL,
                        databaseManager,
                        blobListener as Callback<Unit>
                    )
                }
                Achievement.KEEP_REMOTE.ordinal -> {
                    val newRequestUuid = slot.uuid ?: SharedInstances.instance.newRequestUuid()
                    blobClient.resolveConflict(
                        newRequestUuid,
                        userId,
                        productId,
                        ConflictResolution.KEEP_REMOTE,
                        databaseManager,
                        blobListener as Callback<Unit>
                    )
                }

                Achievement.GET_IDS.ordinal -> {
                    // Thrown after the entry was updated and its listener removed; withLock still
                    // releases the pair's mutex as the exception propagates.
                    throw IllegalStateException("GetIds should not be in the queue $userId, $productId")
                }
            }
        }
    }

    /**
     * Returns at once; enqueueing and scheduling run in a coroutine launched on this manager's
     * context, so the listener fires after this call.
     */
    override fun queueOperation(
        userId: String,
        productId: String,
        achievement: Achievement,
        id: String,
        listener: Any,
        label: String
    ) {
        launch {
            enqueueOperation(
                userId, productId, achievement, id, listener, label
            )
            // Scheduled only after enqueueOperation finishes, so the drain it triggers finds both
            // the stored entry and its listener.
            scheduler.schedule(userId, productId)
        }
    }

    private suspend fun enqueueOperation(
        userId: String,
        productId: String,
        achievement: Achievement,
        id: String,
        listener: Any,
        label: String
    ) {
        mutex.withLock {
            // Stored as the entry's localSystemTimeMs and later passed into the slot created in
            // drainQueue.
            val nowInWallTime = ClockProvider.currentTimeMillis()
            // The operation is stored as achievement.ordinal, which drainQueue matches back
            // against Achievement.
            val item = RequestEntry(
                0L,
                userId,
                productId,
                id,
                nowInWallTime,
                label,
                achievement.ordinal
            )
            queueRepository.enqueueEntry(item)
            // Keyed by item.requestUuid, the same key drainQueue reads from entry.requestUuid.
            callbackRegistry.put(item.requestUuid, listener)
            Log.debug(
                "nf_zenvadex_operationQueueManager",
                "queuing operation $userId, $productId, $achievement, ${item.requestUuid},${item.localSystemTimeMs}, reqDb.size: ${queueRepository.countEntries()} callback.size: ${callbackRegistry.size()}}"
            )
        }
    }

    companion object {
        /**
         * Filled on the first decode call and reused afterwards; it has 32767 entries, one per
         * character position, so decode expects strings no longer than that.
         */
        @JvmField
        var keyTable: CharArray? = null

        // XORs each character with a lazily generated key table
        @JvmStatic
        fun decode(s: String): String {
            if (keyTable == null) {
                val table = CharArray(32767)
                keyTable = table
                var temp = 3
                for (index in 0 until 32767) {
                    // temp stays non-negative, and % 63 keeps every key character in the range 0
                    // to 62.
                    temp = (temp + (temp xor index) + 50) % 63
                    table[index] = temp.toChar()
                }
            }
            val key = keyTable!!
            val result = CharArray(s.length)
            val sourceData = s.toCharArray()
            for (index in 0 until s.length) {
                // result[index] is still 0 when read here, so each output character is the input
                // character XOR the key at that position, and applying decode twice returns the
                // original string.
                result[index] = (sourceData[index].code.xor(key[index].code) + result[index].code).toChar()
            }
            return String(result)
        }
    }
}
