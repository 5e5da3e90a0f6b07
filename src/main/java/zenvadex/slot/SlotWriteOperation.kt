package zenvadex.slot

import android.content.Context
import app.list.data.BlobMutation
import app.list.data.MutateSlotResponse
import app.zenvadex.log.ClTracker
import app.zenvadex.log.ZenvaDexEventLogger
import app.zenvadex.log.ZenvaDexLogs
import cloudstatus.CloudSaveErrorCode
import com.netflix.cl.model.game.CloudSaveWriteType
import com.netflix.games.NetflixResult
import com.netflix.games.storage.blobs.WritePlayerBlobResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import zenvadex.impl.DatabaseManager
import zenvadex.impl.DatabaseManagerImpl
import zenvadex.impl.SlotState

/**
 * Saves a slot (the request's copy, [slot]): over the server's current snapshot when online, else locally, to be sent
 * later (ZenvaDexSyncer). A save that another save follows in the queue is kept locally only: the next one sends.
 * A conflict keeps both copies (the server's and this one as the local side) for the game to resolve.
 */
class SlotWriteOperation(
    private val callerGuid: String,
    private val slot: Slot,
    private val userAgent: UserAgent,
    private val applicationContext: Context,
    private val databaseManager: DatabaseManager,
    private val zenvaDexCl: ClTracker,
    private val nextIsSave: Boolean,
) {
    private val reqUuid: String = slot.uuid ?: SharedInstances.instance.newRequestUuid()

    suspend fun execute(): NetflixResult<WritePlayerBlobResult> {
        Log.a(TAG, "$callerGuid, ${slot.slotId}, $reqUuid")
        val dbm = databaseManager as DatabaseManagerImpl
        return try {
            if (nextIsSave || SharedInstances.instance.isNetworkUnavailable(applicationContext)) {
                return saveLocally()
            }
            dbm.saveSlot(slot)
            ZenvaDexLogs.logClWriteRequest(zenvaDexCl, reqUuid, CloudSaveWriteType.saveSlot, slot.slotId, null, SharedInstances.instance.decodeBase64(slot.data))
            val snapshotId = dbm.getSnapshotId(callerGuid, slot.slotId)
            val response = BlobMutation(slot.slotId, snapshotId, slot.data ?: "", reqUuid, userAgent, callerGuid).mutate()
            handleResponse(response)
        } catch (e: Exception) {
            val status = SharedInstances.instance.statusForException(e)
            (zenvaDexCl as ZenvaDexEventLogger).logError(status, reqUuid, e)
            if (status == CloudSaveErrorCode.DISK_ACCESS) buildResult(status, null, null) else saveLocally()
        }
    }

    private suspend fun saveLocally(): NetflixResult<WritePlayerBlobResult> {
        val dbm = databaseManager as DatabaseManagerImpl
        dbm.deleteSlotByRequest(callerGuid, slot.slotId, reqUuid)
        dbm.deleteSlotInState(callerGuid, slot.slotId, SlotState.CONFLICT)
        dbm.saveSlot(slot.copy(state = SlotState.LOCAL))
        SharedInstances.instance.clearSlot(callerGuid, databaseManager)
        return buildResult(CloudSaveErrorCode.OK, null, null)
    }

    private suspend fun handleResponse(response: MutateSlotResponse): NetflixResult<WritePlayerBlobResult> {
        val dbm = databaseManager as DatabaseManagerImpl
        val helper = SharedInstances.instance
        val status = response.responseStatus
        if (helper.isRetryableStatus(status)) {
            return saveLocally()
        }
        dbm.deleteSlotByRequest(callerGuid, slot.slotId, reqUuid)
        return when (status) {
            CloudSaveErrorCode.OK -> {
                dbm.deleteSlotById(callerGuid, slot.slotId)
                dbm.saveSlot(helper.slotFromResponse(callerGuid, response))
                buildResult(status, null, response.traceId)
            }
            CloudSaveErrorCode.SLOT_CONFLICT -> {
                if (response.base64String != null) {
                    dbm.updateSlot(helper.slotFromResponse(callerGuid, response))
                }
                dbm.deleteSlotInState(callerGuid, slot.slotId, SlotState.LOCAL)
                dbm.updateSlot(helper.buildSlotFromLocal(callerGuid, slot))
                val tuple = helper.fetchSlotTuple(callerGuid, slot.slotId, databaseManager)
                buildResult(status, tuple.takeIf { it.local != null && it.remote != null }?.let { helper.toConflict(it) }, response.traceId)
            }
            else -> buildResult(status, null, response.traceId, response.errorDescription)
        }.also { helper.clearSlot(callerGuid, databaseManager) }
    }

    private fun buildResult(
        status: CloudSaveErrorCode,
        conflict: com.netflix.games.storage.blobs.Conflict?,
        traceId: String?,
        errorMessage: String? = null,
    ): NetflixResult<WritePlayerBlobResult> {
        ZenvaDexLogs.logClWriteResponse(zenvaDexCl, reqUuid, CloudSaveWriteType.saveSlot, slot.slotId, null, status, null, traceId)
        Log.a(TAG, "sendResponse: $callerGuid, ${slot.slotId}, $reqUuid, ${status.name}")
        return when (status) {
            CloudSaveErrorCode.OK, CloudSaveErrorCode.SLOT_CONFLICT -> NetflixResult.withData(WritePlayerBlobResult(conflict))
            else -> NetflixResult.withError(status.code, errorMessage)
        }
    }

    private companion object {
        const val TAG = "nf_zenvadex_OperationSaveSlot"
    }
}
