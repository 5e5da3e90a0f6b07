package zenvadex.slot

import android.content.Context
import app.zenvadex.log.ClTracker
import app.zenvadex.log.ZenvaDexEventLogger
import cloudstatus.CloudSaveErrorCode
import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.games.storage.blobs.DeletePlayerBlobResult
import com.netflix.games.storage.blobs.ReadPlayerBlobResult
import com.netflix.games.storage.blobs.WritePlayerBlobResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import zenvadex.impl.DatabaseManager

/**
 * The cloud-save client that the queue (OperationQueueManager) hands each operation to: it runs the operation on
 * the slot for the signed-in user ([client]) and answers the game's callback on the main thread.
 */
class AnyActionData(
    zenvaDexCl: ZenvaDexEventLogger,
    private val applicationContext: Context,
    override val coroutineContext: CoroutineContext,
) : CoroutineScope {
    lateinit var client: UserAgent
    val clTracker: ClTracker = zenvaDexCl

    fun getAppContext(): Context = applicationContext

    fun writePlayerBlob(slot: Slot, nextIsSave: Boolean, databaseManager: DatabaseManager, callback: Callback<WritePlayerBlobResult>) {
        launch {
            val result = run(slot.profileGuid, slot.slotId, "writePlayerBlob") {
                SlotWriteOperation(slot.profileGuid, slot, client, applicationContext, databaseManager, clTracker, nextIsSave).execute()
            }
            runCallback(WriteBlobCallbackLambda(result, callback))
        }
    }

    fun readPlayerBlob(profileGuid: String, slotId: String, requestUuid: String, databaseManager: DatabaseManager, callback: Callback<ReadPlayerBlobResult>) {
        launch {
            val result = run(profileGuid, slotId, "readPlayerBlob") {
                SlotReadOperation(profileGuid, slotId, client, applicationContext, databaseManager, clTracker, requestUuid).execute()
            }
            runCallback(ReadBlobCallbackLambda(callback, result))
        }
    }

    fun deletePlayerBlob(slot: Slot, databaseManager: DatabaseManager, callback: Callback<DeletePlayerBlobResult>) {
        launch {
            val result = run(slot.profileGuid, slot.slotId, "deletePlayerBlob") {
                DeleteSlotOperation(slot.profileGuid, slot.slotId, client, applicationContext, databaseManager, clTracker, slot.uuid!!, false)
                    .executeDelete().result
            }
            runCallback { callback.onResult(result) }
        }
    }

    fun resolveConflict(
        requestUuid: String,
        profileGuid: String,
        slotId: String,
        resolution: ConflictResolution,
        databaseManager: DatabaseManager,
        callback: Callback<Unit>,
    ) {
        launch { ResolveConflictLambda(requestUuid, profileGuid, slotId, this@AnyActionData, databaseManager, resolution, callback)(this) }
    }

    /** The status of a failed operation: the player changed while it ran, or an internal error. */
    fun statusFor(profileGuid: String): CloudSaveErrorCode =
        if (client.currentProfileGuid != profileGuid) CloudSaveErrorCode.INTERRUPTED_BY_PLAYER_SWITCH else CloudSaveErrorCode.INTERNAL

    fun logError(status: CloudSaveErrorCode, message: String, cause: Throwable?) {
        Log.e(TAG, "$message: ${status.name} $cause")
        (clTracker as ZenvaDexEventLogger).logError(status, null, cause)
    }

    suspend fun runCallback(block: suspend () -> Unit) {
        withContext(Dispatchers.Main) { block() }
    }

    private suspend fun <T> run(profileGuid: String, slotId: String, name: String, operation: suspend () -> NetflixResult<T>): NetflixResult<T> =
        try {
            operation()
        } catch (e: Exception) {
            val status = statusFor(profileGuid)
            logError(status, "$name(\"$slotId\") threw an exception", e)
            NetflixResult.withError(status.code)
        }

    private companion object {
        const val TAG = "nf_zenvadex_client"
    }
}
