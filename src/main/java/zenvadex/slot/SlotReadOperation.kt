/*
 * Reads one cloud-save slot for a caller by combining a server fetch with the locally stored copy,
 * and answers with the slot's data, a conflict, or an error code. When offline, execute resolves
 * straight from the local store. Otherwise it syncs pending work for the slot, fetches it, then
 * saves or deletes the local row before resolving. resolveSlotStatus reads the stored local/remote
 * pair and picks the effective status, which buildResult logs and turns into a NetflixResult.
 * clearSlot runs at the start of execute and again after resolution on the offline and fetch
 * paths, but not on the exception path.
 */
package zenvadex.slot

import android.content.Context
import app.zenvadex.log.ClTracker
import app.list.data.SlotInputMutation
import app.zenvadex.log.ZenvaDexEventLogger
import cloudstatus.CloudSaveErrorCode
import zenvadex.impl.DatabaseManager
import zenvadex.impl.DatabaseManagerImpl
import zenvadex.impl.ReadResult
import com.netflix.cl.model.game.CloudSaveReadType
import com.netflix.games.NetflixResult
import com.netflix.games.storage.blobs.Base64BlobContainer
import com.netflix.games.storage.blobs.ReadPlayerBlobResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.db.Slot

/**
 * Holds the identifiers of one read request; reqUuid is passed to every log event so they can be
 * matched to this request.
 */
internal class SlotReadOperation(
    private val callerGuid: String,
    private val reqSlotId: String,
    private val userAgent: UserAgent,
    private val applicationContext: Context,
    private val databaseManager: DatabaseManager,
    private val zenvaDexCl: ClTracker,
    private val reqUuid: String,
) {

    /**
     * Logs first, then maps the status. OK, SLOT_CONFLICT and BLOB_NAME_NOT_FOUND produce data,
     * and any other status becomes an error carrying status.code and errorDesc.
     */
    private fun buildResult(
        status: CloudSaveErrorCode, slotTuple: ReadResult, errorDesc: String?, traceId: String?
    ): NetflixResult<ReadPlayerBlobResult> {
        SharedInstances.instance.logSlotTuple(
            "nf_zenvadex_OperationReadSlot",
            callerGuid, reqSlotId, reqUuid, status, slotTuple
        )
        (zenvaDexCl as ZenvaDexEventLogger).logReadResponse(
            reqUuid,
            CloudSaveReadType.readId,
            reqSlotId,
            slotTuple.remote?.snapshotId ?: slotTuple.local?.snapshotId,
            status,
            slotTuple.remote?.data ?: slotTuple.local?.data,
            traceId,
        )
        return when (status) {
            CloudSaveErrorCode.OK,
            CloudSaveErrorCode.SLOT_CONFLICT,
            CloudSaveErrorCode.BLOB_NAME_NOT_FOUND -> {
                val localSlot = slotTuple.local
                // When both copies are present, the answer is an empty blob container plus a
                // conflict built from the tuple, even if the status is OK. resolveSlotStatus drops
                // the remote copy when it wants the local one to win.
                if (localSlot != null && slotTuple.remote != null) {
                    val resultDataConflict = ReadPlayerBlobResult(
                        Base64BlobContainer(
                            null,
                            null
                        ),
                        SharedInstances.instance.toConflict(
                            slotTuple
                        )
                    )
                    NetflixResult.withData(resultDataConflict)
                } else {
                    // A local slot that reports isEmpty falls back to the remote one. With local
                    // null and remote null, slot is null and both container fields are null.
                    val slot: Slot? = slotTuple.local?.takeUnless {
                        it.isEmpty()
                    } ?: slotTuple.remote
                    // The timestamp is parsed as an ISO-8601 instant. For example,
                    // "1970-01-01T00:00:01Z" gives 1000, while an unparsable string gives a null
                    // timestamp instead of throwing.
                    NetflixResult.withData(
                        ReadPlayerBlobResult(
                            Base64BlobContainer(
                                slot?.data,
                                slot?.timestamp?.let { runCatching { java.time.Instant.parse(it).toEpochMilli() }.getOrNull() }
                            ),
                            null
                        )
                    )
                }
            }
            else -> NetflixResult.withError(status.code, errorDesc)
        }
    }

    private suspend fun resolveSlotStatus(
        initialStatus: CloudSaveErrorCode,
        errorDesc: String?,
        traceId: String?,
    ): NetflixResult<ReadPlayerBlobResult> {
        val slotTuple = SharedInstances.instance.fetchSlotTuple(
            callerGuid,
            reqSlotId,
            databaseManager
        )
        var effectiveStatus = initialStatus
        var result = slotTuple

        // True only when both local and remote copies exist, despite the name.
        val remoteNonNull = slotTuple.local != null && slotTuple.remote != null
        if (remoteNonNull) {
            val localSlot = slotTuple.local
            val network = SharedInstances.instance.isNetworkUnavailable(applicationContext)
            // When offline or the server reported NETWORK, a local slot in state 1 or 2 wins
            // alone. Replacing result removes the remote copy, so buildResult returns its data
            // rather than a conflict.
            effectiveStatus = if (network || effectiveStatus == CloudSaveErrorCode.NETWORK) {
                if (localSlot != null && (localSlot.state == 1 || localSlot.state == 2)) {
                    result = ReadResult(localSlot, null)
                    CloudSaveErrorCode.OK
                } else {
                    CloudSaveErrorCode.SLOT_CONFLICT
                }
            } else {
                CloudSaveErrorCode.SLOT_CONFLICT
            }
        } else {
            val network = SharedInstances.instance.isNetworkUnavailable(applicationContext)
            // Final statuses pass through unchanged only while online. Otherwise the status is
            // rewritten from what is stored. For example, offline with DISK_ACCESS and no rows
            // gives BLOB_NAME_NOT_FOUND, and a stored local slot with data turns any status into
            // OK.
            val passThrough = !network && effectiveStatus in FINAL_STATUSES
            if (!passThrough) {
                val localSlot = slotTuple.local
                effectiveStatus = if ((localSlot == null && slotTuple.remote == null) ||
                    (localSlot != null && localSlot.data == null)
                ) {
                    CloudSaveErrorCode.BLOB_NAME_NOT_FOUND
                } else {
                    CloudSaveErrorCode.OK
                }
            }
        }

        // Logs the presence of the fetched pair, not of the possibly reduced result.
        Log.a(
            "nf_zenvadex_OperationReadSlot",
            "status: $effectiveStatus, slotTuple.local: ${slotTuple.local != null}, slotTuple.remote: ${slotTuple.remote != null}"
        )

        return buildResult(effectiveStatus, result, errorDesc, traceId)
    }

    private suspend fun fetchAndStore(): NetflixResult<ReadPlayerBlobResult> {
        val response = SlotInputMutation(userAgent, reqSlotId, reqUuid).mutate()

        val sh = SharedInstances.instance
        // Only non-retryable responses touch the store. A body saves a slot built from the
        // response, and no body deletes the caller's row for this slot in state 0. Retryable
        // responses leave the local copy for resolution to use.
        if (!sh.isRetryableStatus(response.responseStatus)) {
            if (response.base64String != null) {
                val slot = sh.slotFromResponse(callerGuid, response)
                (databaseManager as DatabaseManagerImpl).saveSlot(slot)
            } else {
                (databaseManager as DatabaseManagerImpl).deleteSlotInState(
                    callerGuid,
                    reqSlotId,
                    0,
                )
            }
        }

        val status = response.responseStatus
        val errDesc = response.errorDescription
        val trace = response.traceId
        // The server's status is the starting point that resolveSlotStatus may override from the
        // stored pair.
        val res = resolveSlotStatus(status, errDesc, trace)
        SharedInstances.instance.clearSlot(callerGuid, databaseManager)
        return res
    }

    suspend fun execute(): NetflixResult<ReadPlayerBlobResult> {
        Log.a("nf_zenvadex_OperationReadSlot", "$callerGuid, $reqSlotId, $reqUuid")
        SharedInstances.instance.clearSlot(callerGuid, databaseManager)
        try {
            // Starting from OK while offline means the status is always re-derived from the local
            // store.
            if (SharedInstances.instance.isNetworkUnavailable(applicationContext)) {
                val result = resolveSlotStatus(CloudSaveErrorCode.OK, null, null)
                SharedInstances.instance.clearSlot(callerGuid, databaseManager)
                return result
            }

            // Pending work for this slot is synced before the fetch.
            ZenvaDexSyncer(
                callerGuid,
                userAgent,
                applicationContext,
                databaseManager,
                zenvaDexCl
            ).syncPending(reqSlotId)
            return fetchAndStore()
        } catch (e: Exception) {
            Log.c("nf_zenvadex_OperationReadSlot", "OperationReadSlot exception $e")
            // Statuses in FINAL_STATUSES answer with an empty tuple and skip the store. Any other
            // exception status is resolved against the store, which can turn it into OK when a
            // usable local copy exists.
            val errorStatus = SharedInstances.instance.statusForException(e)
            (zenvaDexCl as ZenvaDexEventLogger).logError(errorStatus, reqUuid, e)
            return when (errorStatus) {
                in FINAL_STATUSES -> {
                    buildResult(errorStatus, ReadResult(null, null), null, null)
                }
                else -> {
                    resolveSlotStatus(errorStatus, null, null)
                }
            }
        }
    }

    /**
     * FINAL_STATUSES is checked both in resolveSlotStatus, where it applies only while online, and
     * in the exception path of execute, where it applies regardless of network.
     */
    private companion object {
        /** The statuses a read answers as they are, whatever the local copy holds. */
        val FINAL_STATUSES = setOf(
            CloudSaveErrorCode.PLAYER_NOT_SELECTED,
            CloudSaveErrorCode.BLOB_NAME_INVALID,
            CloudSaveErrorCode.DISK_ACCESS,
            CloudSaveErrorCode.INTERRUPTED_BY_PLAYER_SWITCH,
        )
    }
}
