/*
 * Deletes one save slot for a caller, asking the server first and falling back to a local deletion
 * mark when that fails. executeDelete builds a local Slot carrying the stored snapshot id,
 * deleteSlot picks the offline or online path, and handleOnlineDelete sends a SlotBlobMutation
 * whose response handleDeleteResult reconciles into the database. Each outcome goes through
 * buildResponse, which reports to the tracker unless skipReport is set and wraps the status and
 * trace id in a ResultDetails. SharedInstances.clearSlot runs before the work starts and again
 * after most finished outcomes.
 */
package zenvadex.slot

import android.content.Context
import app.zenvadex.log.ZenvaDexEventLogger
import app.zenvadex.log.ZenvaDexLogs
import app.zenvadex.log.ClTracker
import app.list.data.MutateSlotResponse
import app.list.data.SlotBlobMutation
import zenvadex.impl.DatabaseManager
import zenvadex.impl.DatabaseManagerImpl
import zenvadex.impl.ReadResult
import cloudstatus.CloudSaveErrorCode
import com.netflix.cl.model.game.CloudSaveWriteType
import com.netflix.games.NetflixResult
import com.netflix.games.storage.blobs.DeletePlayerBlobResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.db.DatabaseException
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import core.ResultDetails

/**
 * skipReport turns off only the tracker report in buildResponse; the debug log line is still
 * written.
 */
class DeleteSlotOperation(
    private val callerGuid: String,
    private val reqSlotId: String,
    private val userAgent: UserAgent,
    private val applicationContext: Context,
    private val databaseManager: DatabaseManager,
    private val zenvaDexCl: ClTracker,
    private val reqUuid: String,
    private val skipReport: Boolean,
) {

    companion object {
        private const val TAG = "nf_zenvadex_OperationDeleteSlot"
    }

    /**
     * Exceptions from the delete itself are caught here. A DISK_ACCESS status returns an error
     * straight away, while any other failure, such as a network error or a missing slot uuid,
     * falls back to deleteSlotLocally. Failures in clearSlot, getSnapshotId or createSlot happen
     * before the try block and reach the caller.
     */
    @Throws(DatabaseException::class)
    suspend fun executeDelete(): ResultDetails<DeletePlayerBlobResult> {
        Log.a(TAG, "$callerGuid, $reqSlotId, $reqUuid")
        SharedInstances.instance.clearSlot(callerGuid, databaseManager)
        // The snapshot id is read first so the new local Slot carries the version already stored
        // for this slot id.
        val snapshotId = (databaseManager as DatabaseManagerImpl).getSnapshotId(callerGuid, reqSlotId)
        val localSlot = SharedInstances.instance.createSlot(callerGuid, reqSlotId, reqUuid = reqUuid, reqSnapshotId = snapshotId)
        return try {
            deleteSlot(localSlot)
        } catch (error: Exception) {
            val status = SharedInstances.instance.statusForException(error)
            (zenvaDexCl as ZenvaDexEventLogger).logError(status, reqUuid, error)
            if (status == CloudSaveErrorCode.DISK_ACCESS) {
                buildResponse(status, null, reqSlotId)
            } else {
                deleteSlotLocally(localSlot)
            }
        }
    }

    /**
     * Sets deleted = 1 and saves the slot, reporting OK with no trace id. Any exception is
     * reported as DISK_ACCESS. clearSlot runs only on success.
     */
    suspend fun deleteSlotLocally(slot: Slot): ResultDetails<DeletePlayerBlobResult> {
        return try {
            markSlotDeleted(slot, markDeleted = true)
            buildResponse(CloudSaveErrorCode.OK, null, null).also {
                SharedInstances.instance.clearSlot(callerGuid, databaseManager)
            }
        } catch (error: Exception) {
            val status = CloudSaveErrorCode.DISK_ACCESS
            (zenvaDexCl as ZenvaDexEventLogger).logError(status, reqUuid, error)
            buildResponse(status, null, null)
        }
    }

    /**
     * The other-state copy of the slot is always removed before the save. With markDeleted false,
     * the slot is saved without the deletion flag.
     */
    @Throws(DatabaseException::class)
    suspend fun markSlotDeleted(slot: Slot, markDeleted: Boolean) {
        (databaseManager as DatabaseManagerImpl).deleteOtherStateSlot(callerGuid, reqSlotId)
        if (markDeleted) {
            slot.deleted = 1
        }
        databaseManager.saveSlot(slot)
    }

    @Throws(DatabaseException::class)
    suspend fun deleteSlot(slot: Slot): ResultDetails<DeletePlayerBlobResult> {
        // With no network, the slot is only marked deleted locally, and the result is OK.
        if (SharedInstances.instance.isNetworkUnavailable(applicationContext)) {
            return deleteSlotLocally(slot)
        }
        // The slot is saved before the request, so handleDeleteResult can later find it through
        // getSlotByRequest.
        markSlotDeleted(slot, markDeleted = false)
        return handleOnlineDelete(TAG, slot)
    }

    @Throws(DatabaseException::class)
    suspend fun handleOnlineDelete(tag: String, localSlot: Slot): ResultDetails<DeletePlayerBlobResult> {
        val dbm = databaseManager as DatabaseManagerImpl
        // The snapshot id is read again, after markSlotDeleted has changed the stored rows, so the
        // mutation carries the latest value.
        val snapshotId = dbm.getSnapshotId(callerGuid, reqSlotId)
        Log.a(tag, "handleOnlineDeleteRequest $callerGuid, ${localSlot.slotId}, $reqUuid, $snapshotId")
        // localSlot.uuid!! throws if the slot has no uuid; through executeDelete, that leads to a
        // local-only delete.
        val deleteBlob = SlotBlobMutation(
            reqSlotId,
            snapshotId,
            localSlot.uuid!!,
            userAgent,
            localSlot.profileGuid,
        )
        val rawResponse = deleteBlob.mutate()
        return handleDeleteResult(localSlot, rawResponse)
    }

    @Throws(DatabaseException::class)
    suspend fun handleDeleteResult(localSlot: Slot, deleteResponse: MutateSlotResponse): ResultDetails<DeletePlayerBlobResult> {
        val dbm = databaseManager as DatabaseManagerImpl
        val slotRecord = dbm.getSlotByRequest(callerGuid, deleteResponse.slotId, deleteResponse.requestUuid)
        // Tells whether the pending record written before the request is still in the database for
        // this request uuid.
        val containsLocal = slotRecord != null
        val helper = SharedInstances.instance
        val status = deleteResponse.responseStatus
        // A retryable status returns at once and leaves the database and the cached slot as they
        // are.
        return if (helper.isRetryableStatus(status)) {
            buildResponse(status, null, deleteResponse.traceId)
        } else {
            when (status) {
                // BLOB_NAME_NOT_FOUND means the server copy is already gone, so the local row is
                // removed and the result is reported as OK.
                CloudSaveErrorCode.OK, CloudSaveErrorCode.BLOB_NAME_NOT_FOUND -> {
                    dbm.deleteSlotById(callerGuid, reqSlotId)
                    buildResponse(CloudSaveErrorCode.OK, null, deleteResponse.traceId).also {
                        helper.clearSlot(callerGuid, databaseManager)
                    }
                }

                CloudSaveErrorCode.SLOT_CONFLICT -> {
                    // The server's version of the slot is stored before checking whether a local
                    // pending record exists.
                    dbm.updateSlot(helper.slotFromResponse(callerGuid, deleteResponse))
                    if (!containsLocal) {
                        // With no pending local record, the conflict is reported as a NETWORK
                        // error with no conflict data.
                        buildResponse(CloudSaveErrorCode.NETWORK, null, deleteResponse.traceId).also {
                            helper.clearSlot(callerGuid, databaseManager)
                        }
                    } else {
                        dbm.deleteSlotByRequest(callerGuid, reqSlotId, deleteResponse.requestUuid)
                        dbm.updateSlot(
                            helper.buildSlotFromLocal(
                                callerGuid,
                                localSlot,
                            ),
                        )
                        // The tuple holds both the local and remote rows. buildResponse turns it
                        // into the conflict data and logs tuple.remote.snapshotId as the location.
                        val tuple = helper.fetchSlotTuple(callerGuid, reqSlotId, databaseManager)
                        buildResponse(status, tuple, deleteResponse.traceId).also {
                            helper.clearSlot(callerGuid, databaseManager)
                        }
                    }
                }

                CloudSaveErrorCode.PLAYER_NOT_SELECTED -> {
                    if (containsLocal) {
                        dbm.deleteSlotByRequest(callerGuid, reqSlotId, deleteResponse.requestUuid)
                    }
                    // The state-0 row for this slot is removed whether or not a pending record
                    // existed. This is the only branch that passes the server's error description
                    // to the caller.
                    dbm.deleteSlotInState(callerGuid, reqSlotId, 0)
                    buildResponse(status, null, deleteResponse.traceId, deleteResponse.errorDescription).also {
                        helper.clearSlot(callerGuid, databaseManager)
                    }
                }

                else -> {
                    // For any other status, the pending record is discarded and the server status
                    // is passed through as an error.
                    if (containsLocal) {
                        dbm.deleteSlotByRequest(callerGuid, reqSlotId, deleteResponse.requestUuid)
                    }
                    buildResponse(status, null, deleteResponse.traceId).also {
                        helper.clearSlot(callerGuid, databaseManager)
                    }
                }
            }
        }
    }

    fun buildResponse(
        status: CloudSaveErrorCode,
        tuple: ReadResult?,
        traceId: String?,
        errorMessage: String? = null
    ): ResultDetails<DeletePlayerBlobResult> {
        // The CL report uses reqSlotId as its source and the trace id as its owner.
        if (!skipReport) {
            ZenvaDexLogs.logClWriteResponse(
                tracker = zenvaDexCl,
                requestUuid = reqUuid,
                writeType = CloudSaveWriteType.deleteSlot,
                source = reqSlotId,
                location = tuple?.remote?.snapshotId,
                status = status,
                owner = traceId
            )
        }
        Log.a(TAG, "sendResponse: $callerGuid, $reqSlotId, $reqUuid, ${status.name}")
        return when (status) {
            // OK and SLOT_CONFLICT give a data result; for example, an offline delete gives
            // withData(DeletePlayerBlobResult(null)). Every other status becomes
            // withError(status.code, errorMessage), where the message is null unless one was
            // passed in.
            CloudSaveErrorCode.OK, CloudSaveErrorCode.SLOT_CONFLICT -> {
                NetflixResult.withData(
                    DeletePlayerBlobResult(
                        tuple?.let { SharedInstances.instance.toConflict(it) },
                    ),
                )
            }

            else -> NetflixResult.withError(
                status.code,
                errorMessage,
            )
        }.let { res ->
            ResultDetails(res, traceId)
        }
    }
}
