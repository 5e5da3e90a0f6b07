package zenvadex.slot

import android.content.Context
import app.list.data.BlobMutation
import app.zenvadex.log.ClTracker
import app.zenvadex.log.ZenvaDexLogs
import cloudstatus.CloudSaveErrorCode
import com.netflix.games.NetflixResult
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import zenvadex.impl.DatabaseManager
import zenvadex.impl.DatabaseManagerImpl
import zenvadex.impl.SlotState

/**
 * Resolves a slot's conflict: KEEP_REMOTE drops the local copies; KEEP_LOCAL saves the local copy over the server's
 * current snapshot, then keeps the server's answer as the slot. A slot without a conflict has nothing to resolve.
 */
internal class ClearPlayerLambda(
    private val requestUuid: String,
    private val profileGuid: String,
    private val slotId: String,
    private val appContext: Context,
    private val userAgent: UserAgent,
    private val databaseManager: DatabaseManager,
    private val resolution: ConflictResolution,
    private val clTracker: ClTracker,
) {
    suspend operator fun invoke(): NetflixResult<Unit> {
        val dbm = databaseManager as DatabaseManagerImpl
        val helper = SharedInstances.instance
        ZenvaDexLogs.logClResolveRequest(clTracker, requestUuid, resolution, slotId)
        val tuple = helper.fetchSlotTuple(profileGuid, slotId, databaseManager)
        val local = tuple.local
        val remote = tuple.remote
        val status = when {
            local == null || remote == null -> CloudSaveErrorCode.OK
            resolution == ConflictResolution.KEEP_REMOTE -> {
                dbm.deleteOtherStateSlot(profileGuid, slotId)
                CloudSaveErrorCode.OK
            }
            helper.isNetworkUnavailable(appContext) -> CloudSaveErrorCode.NETWORK
            else -> {
                val response = BlobMutation(slotId, remote.snapshotId, local.data ?: "", requestUuid, userAgent, profileGuid).mutate()
                if (response.responseStatus == CloudSaveErrorCode.OK) {
                    dbm.deleteSlotById(profileGuid, slotId)
                    dbm.saveSlot(helper.slotFromResponse(profileGuid, response))
                } else if (response.responseStatus == CloudSaveErrorCode.SLOT_CONFLICT && response.base64String != null) {
                    dbm.deleteSlotInState(profileGuid, slotId, SlotState.DEFAULT_VALUE)
                    dbm.saveSlot(helper.slotFromResponse(profileGuid, response))
                }
                response.responseStatus
            }
        }
        Log.a(TAG, "resolveConflict $profileGuid, $slotId, $resolution: ${status.name}")
        ZenvaDexLogs.logClResolveResponse(clTracker, requestUuid, resolution, slotId, status = status, owner = null)
        helper.clearSlot(profileGuid, databaseManager)
        return if (status == CloudSaveErrorCode.OK) NetflixResult.withData(Unit) else NetflixResult.withError(status.code)
    }

    private companion object {
        const val TAG = "nf_zenvadex_resolve"
    }
}
