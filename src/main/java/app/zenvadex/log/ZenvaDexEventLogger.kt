/*
 * Turns cloud-save reads, writes, errors and a database snapshot into event objects and passes
 * each to the logger's logEvent. Request events start from raw bytes, which are Base64-encoded to
 * measure the encoded length. Response events start from a Base64 string, which is decoded to
 * measure the raw byte count. Every event carries sessionId, read at the moment of logging. The
 * ZenvaDexLogs entry points cast their ClTracker to this class, so they need a ZenvaDexEventLogger
 * instance.
 */
package app.zenvadex.log

import cloudstatus.CloudSaveErrorCode
import app.input.NetflixPlatformSession
import logging.CLoggerBase
import zenvadex.slot.SharedInstances
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.discrete.game.SummarizeCloudSaveDB
import com.netflix.cl.model.event.discrete.game.mobile.CloudSaveReadRequest
import com.netflix.cl.model.event.discrete.game.mobile.CloudSaveWriteRequest
import com.netflix.cl.model.game.CloudSaveDbRecord
import com.netflix.cl.model.game.CloudSaveReadType
import com.netflix.cl.model.game.CloudSaveRequestStatus
import com.netflix.cl.model.game.CloudSaveWriteType
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.SlotStatus
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import org.json.JSONObject

/**
 * Sends the events related to the zenvaDex feature to the CL logger.
 */
class ZenvaDexEventLogger(private val logger: CLoggerBase, private val sessionProvider: NetflixPlatformSession?) : ClTracker {
    /**
     * This getter runs on every access, so each event takes the provider's current device id. It
     * is null when no session provider was given.
     */
    internal val sessionId get() = sessionProvider?.getDeviceId()

    /**
     * Wrap and log as a complete [ErrorOccurred] event.
     */
    internal fun logError(status: CloudSaveErrorCode, requestUuid: String?, e: Throwable?) {
        // A stack trace string is built only when a throwable is passed; otherwise that error
        // detail stays null.
        val stacktrace = e?.let { Log.getStackTraceString(it) }
        // The request id goes into the tracking info JSON. The error code's name and its number,
        // as text, go into the error details.
        val event = ErrorOccurred(
            TrackingInfo { JSONObject().put("requestId", requestUuid) }, ErrorType.zenvaDex,
            ErrorDetails(status.name, status.code.toString(), null, stacktrace, null),
            sessionId
        )
        logger.logEvent(event)
    }

    /**
     * Wrap and log as a complete [CloudSaveReadRequest] event.
     */
    internal fun logReadResponse(
        requestUuid: String, readType: CloudSaveReadType, source: String?,
        location: String?, status: CloudSaveErrorCode, payload: String?,
        owner: String?
    ) {
        // The payload is Base64 text. Its length is logged as the encoded size, and the decoded
        // byte count as the raw size. With standard Base64, a 12-character payload without padding
        // gives 12.0 and 9.0.
        val bytes = SharedInstances.instance.decodeBase64(payload)
        val size = bytes?.size?.toDouble()
        val body = CloudSaveReadRequest(
            owner, location,
            payload?.length?.toDouble(),
            status.code.toString(),
            requestUuid,
            size,
            status.name,
            CloudSaveRequestStatus.received,
            readType, source, sessionId
        )
        // A response is logged with status received, together with the server's status code and
        // name.
        logger.logEvent(body)
    }

    /**
     * Wrap and log as a complete [CloudSaveWriteRequest] response event.
     */
    internal fun logWriteResponse(
        requestUuid: String, writeType: CloudSaveWriteType, source: String?,
        location: String?, status: CloudSaveErrorCode, payload: String?,
        owner: String?
    ) {
        // This mirrors logReadResponse, but the values go into a write event with the write type.
        val bytes = SharedInstances.instance.decodeBase64(payload)
        val size = bytes?.size?.toDouble()
        val body = CloudSaveWriteRequest(
            owner, location,
            payload?.length?.toDouble(),
            status.code.toString(),
            requestUuid,
            size,
            status.name,
            CloudSaveRequestStatus.received,
            writeType, source, sessionId
        )
        logger.logEvent(body)
    }

    /**
     * Wrap and log as a complete [CloudSaveReadRequest] event.
     */
    internal fun logReadRequest(
        requestUuid: String, readType: CloudSaveReadType, source: String?,
        location: String?, payload: ByteArray?
    ) {
        var size: Double? = null
        // Here the input is raw bytes, so the encoded length comes from encoding them, and the raw
        // size comes from the array itself.
        val bytes = SharedInstances.instance.encodeBase64(payload)

        // The payload may be absent; its size then stays unset.
        payload?.let {
            size = it.size.toDouble()
        }

        // On the request side the owner, status code and status name are not yet known, so they
        // are left null and the status is marked sent.
        val body = CloudSaveReadRequest(
            null,
            location,
            bytes?.length?.toDouble(),
            null,
            requestUuid,
            size,
            null,
            CloudSaveRequestStatus.sent,
            readType,
            source,
            sessionId
        )
        logger.logEvent(body)
    }

    /**
     * Wrap and log as a complete [CloudSaveWriteRequest] event.
     */
    internal fun logWriteRequest(
        requestUuid: String, writeType: CloudSaveWriteType, source: String?, location: String?,
        payload: ByteArray?
    ) {
        var size: Double? = null
        // This builds the same measurements as logReadRequest, but for a write event.
        val bytes = SharedInstances.instance.encodeBase64(payload)

        // The payload may be absent; its size then stays unset.
        payload?.let {
            size = it.size.toDouble()
        }

        val body = CloudSaveWriteRequest(
            null,
            location,
            bytes?.length?.toDouble(),
            null,
            requestUuid,
            size,
            null,
            CloudSaveRequestStatus.sent,
            writeType,
            source,
            sessionId
        )
        logger.logEvent(body)
    }

    /**
     * Wrap and log as a complete [SummarizeCloudSaveDB] event in one single request.
     */
    internal fun logSummary(slots: List<Slot>) {
        // One record is built per slot, in list order. An empty list yields a summary with an
        // empty array.
        val records = mutableListOf<CloudSaveDbRecord>().apply {
            slots.forEach {
                val slotType = it.slotId
                val contentSize = it.data?.length?.toDouble()

                // Collapse the stored slot state into the logged slot status.
                val slotStatus = when (val dbStatus = it.state) {
                    3, 1 -> SlotStatus.local
                    0 -> SlotStatus.remote
                    2 -> SlotStatus.conflict
                    else -> SlotStatus.local
                }

                val account = it.profileGuid
                val availabilityWindow = it.snapshotId
                val syncDate = it.timestamp
                add(CloudSaveDbRecord(slotType, contentSize, slotStatus, account, availabilityWindow, syncDate))
            }
        }

        // All records go out together in one event, not one event per slot.
        val body = SummarizeCloudSaveDB(
            records.toTypedArray(),
            sessionId
        )
        logger.logEvent(body)
    }
}
