package app.zenvadex.queue

import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestEntry

/** The queue's DAO (RequestQueueDao): operations are taken first in, first out, per profile and slot. */
interface RequestDatabaseHolder {
    /** The oldest operation queued for the profile's slot. */
    suspend fun findFirstEntry(profileGuid: String, slotId: String): RequestEntry?

    suspend fun countEntries(): Int

    /** Queues the entry after all others (it takes the next sequential id). */
    suspend fun insertInTransaction(entry: RequestEntry)

    suspend fun getAllRequests(): List<RequestEntryKeyFields>

    /** Takes the operation off the queue. */
    suspend fun updateEntryRequest(profileGuid: String, slotId: String, requestUuid: String)

    suspend fun maxSequentialId(): Long

    suspend fun insert(entry: RequestEntry)
}
