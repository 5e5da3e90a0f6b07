package app.zenvadex.log

import cloudstatus.CloudSaveErrorCode
import com.netflix.cl.model.game.CloudSaveReadType
import com.netflix.cl.model.game.CloudSaveWriteType
import com.netflix.games.storage.blobs.ConflictResolution

/**
 * Entry points with default arguments for the zenvaDex logs sent through a [ClTracker].
 */
internal object ZenvaDexLogs {

    /**
     * Logs a read request that is being sent.
     */
    @JvmStatic
    internal fun logClReadRequest(
        tracker: ClTracker, requestUuid: String, readType: CloudSaveReadType, source: String? = null,
        location: String? = null, payload: ByteArray? = null
    ) = with(tracker as ZenvaDexEventLogger) {
        // The tracker must be a ZenvaDexEventLogger; any other ClTracker makes this cast throw
        // ClassCastException. The same holds for every entry point here.
        logReadRequest(requestUuid, readType, source, location, payload)
    }

    /**
     * Logs the received response of a read with its [CloudSaveErrorCode].
     */
    @JvmStatic
    internal fun logClReadResponse(
        tracker: ClTracker,
        requestUuid: String, readType: CloudSaveReadType, source: String? = null, location: String? = null,
        status: CloudSaveErrorCode, payload: String? = null, owner: String?
    ) = with(tracker as ZenvaDexEventLogger) {
        // Response entry points take owner with no default, unlike the other optional fields.
        logReadResponse(requestUuid, readType, source, location, status, payload, owner)
    }

    /**
     * Logs a write request that is being sent.
     */
    @JvmStatic
    internal fun logClWriteRequest(
        tracker: ClTracker,
        requestUuid: String, writeType: CloudSaveWriteType, source: String? = null, location: String?,
        payload: ByteArray? = null
    ) = with(tracker as ZenvaDexEventLogger) {
        logWriteRequest(requestUuid, writeType, source, location, payload)
    }

    /**
     * Logs the received response of a write with its [CloudSaveErrorCode].
     */
    @JvmStatic
    internal fun logClWriteResponse(
        tracker: ClTracker,
        requestUuid: String, writeType: CloudSaveWriteType, source: String? = null, location: String?,
        status: CloudSaveErrorCode, payload: String? = null, owner: String?
    ) = with(tracker as ZenvaDexEventLogger) {
        logWriteResponse(requestUuid, writeType, source, location, status, payload, owner)
    }

    ///////////////////////
    // Resolver Read/Write
    ///////////////////////

    /**
     * Logs a conflict resolution request as a write request.
     */
    @JvmStatic
    internal fun logClResolveRequest(
        tracker: ClTracker, requestUuid: String, resolution: ConflictResolution, source: String? = null,
        location: String? = null
    ) = with(tracker as ZenvaDexEventLogger) {
        // KEEP_REMOTE maps to resolveSlotRemote, and every other resolution is logged as
        // resolveSlotLocal.
        val writeType = if (resolution == ConflictResolution.KEEP_REMOTE) CloudSaveWriteType.resolveSlotRemote
            else CloudSaveWriteType.resolveSlotLocal
        // No payload is passed, so both size fields of the logged request stay null.
        logClWriteRequest(this, requestUuid, writeType, source, location)
    }

    /**
     * Logs the received response of a conflict resolution as a write response.
     */
    @JvmStatic
    internal fun logClResolveResponse(
        tracker: ClTracker, requestUuid: String, resolution: ConflictResolution, source: String? = null,
        location: String? = null, status: CloudSaveErrorCode, payload: String? = null, owner: String?
    ) = with(tracker as ZenvaDexEventLogger) {
        // Same mapping as the resolve request, so a request and its response carry the same write
        // type.
        val writeType = if (resolution == ConflictResolution.KEEP_REMOTE) CloudSaveWriteType.resolveSlotRemote
            else CloudSaveWriteType.resolveSlotLocal
        logWriteResponse(requestUuid, writeType, source, location, status, payload, owner)
    }
}
