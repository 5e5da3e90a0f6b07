package zenvadex.slot

import android.content.Context
import app.list.data.MutateSlotResponse
import zenvadex.impl.DatabaseManager
import zenvadex.impl.DatabaseManagerImpl
import zenvadex.impl.DbFlags
import zenvadex.impl.ReadResult
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.games.Error
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.storage.blobs.Base64BlobContainer
import com.netflix.games.storage.blobs.Conflict
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.ConnectivityUtils
import com.netflix.mediaclient.util.DateTimeUtils
import app.activity.ClockProvider as TimeProvider
import cloudstatus.CloudSaveErrorCode
import com.netflix.nfgsdk.internal.cloudsave.db.DatabaseException
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import java.time.Instant
import java.time.format.DateTimeParseException
import java.util.Base64
import java.util.UUID
import java.util.zip.CRC32
import android.database.sqlite.SQLiteFullException

class SlotFactory {
    object SharedInstances {
        val instance: SlotFactory = SlotFactory()
    }

    private fun normalizeSlot(slot: Slot): Slot {
        val normalizedTimestamp = normalizeTimestamp(slot.timestamp)

        return Slot(
            profileGuid = slot.profileGuid,
            slotId = slot.slotId,
            data = slot.data,
            state = slot.state,
            snapshotId = slot.snapshotId,
            uuid = slot.uuid,
            timestamp = normalizedTimestamp
        )
    }

    private fun normalizeTimestamp(currentTimeMs: String?): String = when {
        currentTimeMs == null -> DateTimeUtils.convertMillisToIso8601(TimeProvider.currentTimeMillis())
        else -> try {
            Instant.parse(currentTimeMs)
            currentTimeMs
        } catch (e: DateTimeParseException) {
            currentTimeMs.toLongOrNull()?.let {
                DateTimeUtils.convertMillisToIso8601(it)
            } ?: DateTimeUtils.convertMillisToIso8601(TimeProvider.currentTimeMillis())
        }
    }

    fun toConflict(slotTuple: ReadResult): Conflict = Conflict(
        remote = Base64BlobContainer(
            lastUpdated = slotTuple.remote!!.timestamp?.let { Instant.parse(it).toEpochMilli() },
            data = slotTuple.remote!!.data
        ),
        local = Base64BlobContainer(
            lastUpdated = slotTuple.local?.timestamp?.let { Instant.parse(it).toEpochMilli() },
            data = slotTuple.local!!.data
        )
    )

    fun buildSlotFromLocal(callerGuid: String, localSlot: Slot): Slot = Slot(
        profileGuid = callerGuid,
        slotId = localSlot.slotId,
        data = localSlot.data,
        state = 2,
        snapshotId = null,
        uuid = null,
        timestamp = localSlot.timestamp ?: DateTimeUtils.convertMillisToIso8601(TimeProvider.currentTimeMillis())
    )

    fun slotFromResponse(
        callerGuid: String,
        response: MutateSlotResponse
    ): Slot = Slot(
        profileGuid = callerGuid,
        slotId = response.slotId,
        data = response.base64String,
        state = 0,
        snapshotId = response.currentSnapshotId,
        uuid = null,
        timestamp = response.remoteTimestamp ?: DateTimeUtils.convertMillisToIso8601(
            TimeProvider.currentTimeMillis()
        )
    )

    fun createSlot(
        profileGuid: String,
        slotId: String,
        reqUuid: String,
        localTimeStamp: Long? = null,
        base64Content: String? = null,
        reqSnapshotId: String? = null
    ): Slot = Slot(
        profileGuid = profileGuid,
        slotId = slotId,
        data = base64Content,
        state = 3,
        snapshotId = reqSnapshotId,
        uuid = reqUuid,
        timestamp = localTimeStamp?.let {
            DateTimeUtils.convertMillisToIso8601(it)
        } ?: DateTimeUtils.convertMillisToIso8601(TimeProvider.currentTimeMillis())
    )

    /**
     * Returns [CloudSaveErrorCode.INTERRUPTED_BY_PLAYER_SWITCH] if the caller's GUID
     * differs from the current one, [CloudSaveErrorCode.BLOB_NAME_INVALID] if there is
     * no slot id, and [status] otherwise.
     */
    fun resolveStatus(
        status: CloudSaveErrorCode,
        slotId: String?,
        callerGuid: String,
        currentGuid: String?
    ): CloudSaveErrorCode = when {
        callerGuid != currentGuid -> CloudSaveErrorCode.INTERRUPTED_BY_PLAYER_SWITCH
        else -> when (slotId) {
            null -> CloudSaveErrorCode.BLOB_NAME_INVALID
            else -> status
        }
    }

    /** Maps a thrown exception to the most appropriate [CloudSaveErrorCode]. */
    fun statusForException(exception: Throwable): CloudSaveErrorCode = when (exception) {
        is SQLiteFullException,
        is DatabaseException -> CloudSaveErrorCode.DISK_ACCESS

        is ApolloNetworkException,
        is ApolloException -> CloudSaveErrorCode.NETWORK
        else -> CloudSaveErrorCode.INTERNAL
    }

    fun buildErrorResponse(
        slotId: String,
        requestUuid: String,
        status: CloudSaveErrorCode,
        remoteTimeStamp: String?,
        errorMsg: String?,
        traceId: String?
    ): MutateSlotResponse = MutateSlotResponse(
        responseStatus = status,
        slotId = slotId,
        currentSnapshotId = null,
        base64String = null,
        requestUuid = requestUuid,
        remoteTimestamp = remoteTimeStamp,
        traceId = traceId,
        errorDescription = errorMsg
    )

    suspend fun clearSlot(callerGuid: String?, databaseManager: DatabaseManager) {
        if (callerGuid != null) {
            (databaseManager as DatabaseManagerImpl).printSlots(callerGuid)
        }
        (databaseManager as DatabaseManagerImpl).reportSlots(callerGuid)
    }

    @Throws(DatabaseException::class)
    suspend fun fetchSlotTuple(
        callerGuid: String,
        reqSlotId: String,
        databaseManager: DatabaseManager
    ): ReadResult {
        val impl = databaseManager as DatabaseManagerImpl
        var localSlot = impl.getSlotByState(
            callerGuid,
            reqSlotId,
            2
        )
        if (localSlot == null) {
            localSlot = impl.getSlotsByIds(
                callerGuid,
                reqSlotId,
                DbFlags.flag.fallbackLocalStates()
            ).firstOrNull()
        }

        val remoteSlot = impl.getSlotByState(
            callerGuid,
            reqSlotId,
            0
        )
        return ReadResult(
            local = localSlot?.let { SharedInstances.instance.normalizeSlot(it) },
            remote = remoteSlot
        )
    }

    fun newRequestUuid(): String = UUID.randomUUID().toString()

    fun errorCodeToString(error: Error?): String = error
        ?.code
        ?.toString()
        ?: "0"

    fun errorCodeToMessage(error: Error?): String = error
        ?.code
        ?.let(ErrorCodes::getErrorString)
        ?: "OK"

    fun checksum(base64Input: String): String {
        val crc32 = CRC32()
        crc32.update(base64Input.toByteArray())
        return crc32.value.toString()
    }

    fun encodeBase64(data: ByteArray?): String = data?.let {
        Base64.getEncoder().encodeToString(it)
    } ?: ""

    fun decodeBase64(base64String: String?): ByteArray? = base64String?.let {
        Base64.getDecoder().decode(it)
    }

    fun logSlotTuple(
        tag: String,
        profileGuid: String,
        reqSlotId: String,
        reqUuid: String,
        status: CloudSaveErrorCode,
        slotTuple: ReadResult
    ) {
        Log.d(
            tag,
            "slotTuple(local)  $profileGuid, $reqSlotId, $reqUuid, ${status.name}, data: ${
                slotTuple.local?.data?.take(10)
            }"
        )
        Log.d(
            tag,
            "slotTuple(remote) $profileGuid, $reqSlotId, $reqUuid, status: ${status.name}, data: ${
                slotTuple.remote?.data?.take(10)
            }"
        )
    }

    fun isNetworkUnavailable(context: Context): Boolean =
        ConnectivityUtils.isConnected(context).not()

    fun isRetryableStatus(status: CloudSaveErrorCode): Boolean =
        status == CloudSaveErrorCode.NETWORK ||
                status == CloudSaveErrorCode.INTERNAL
}
