/*
 * Gives an entry the next sequence number after the holder's current maximum, then inserts it.
 */
@file:JvmName("SequenceIdAssigner")

package app.zenvadex.queue

import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestEntry

internal suspend fun RequestDatabaseHolder.assignSequenceId(entry: RequestEntry) {
    val nextId =
        maxSequentialId() + 1
    entry.sequentialId = nextId
    insert(entry)
}
