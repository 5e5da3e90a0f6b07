package zenvadex.slot

import android.content.Context
import app.zenvadex.log.ClTracker
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import zenvadex.impl.DatabaseManager
import zenvadex.impl.DatabaseManagerImpl
import zenvadex.impl.DbFlags

/**
 * Sends what a profile's slot holds locally and the server lacks (a save or a delete made offline) before the slot is
 * read, so that the read shows the player's last change.
 */
class ZenvaDexSyncer(
    private val callerGuid: String,
    private val userAgent: UserAgent,
    private val applicationContext: Context,
    private val databaseManager: DatabaseManager,
    private val zenvaDexCl: ClTracker,
) {
    suspend fun syncPending(slotId: String) {
        val pending = (databaseManager as DatabaseManagerImpl)
            .getSlotsByIds(callerGuid, slotId, DbFlags.flag.fallbackLocalStates()).firstOrNull() ?: return
        Log.a(TAG, "syncPending $callerGuid, $slotId, marked: ${pending.isMarked()}")
        val requestUuid = pending.uuid ?: SharedInstances.instance.newRequestUuid()
        if (pending.isMarked()) {
            DeleteSlotOperation(callerGuid, slotId, userAgent, applicationContext, databaseManager, zenvaDexCl, requestUuid, true)
                .executeDelete()
        } else if (pending.data != null) {
            SlotWriteOperation(callerGuid, pending.copy(uuid = requestUuid), userAgent, applicationContext, databaseManager, zenvaDexCl, false)
                .execute()
        }
    }

    private companion object {
        const val TAG = "nf_zenvadex_syncer"
    }
}
