/*
 * Builds JSON debug events and hands them to the shared Logger, one event per call, flushing right
 * after each. The key and value strings live in lateinit fields that initKeys fills, and the
 * object's init block runs initKeys once before any report can be built. sendStatusReport combines
 * a Status code with build and package data, plus whichever of the three public mutable fields are
 * non-null. sendMessageReport sends only a type tag and the given text. Any exception thrown while
 * building or logging is swallowed, so callers never see a failure.
 */
package app.agent

import android.content.Context
import android.os.Build
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.DebugEvent
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.util.AppInfoUtils
import com.netflix.mediaclient.util.GsonUtil
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.unity3d.player.UnityPlayerActivity
import org.json.JSONObject

object DiagnosticsReporter {
    /**
     * Set from outside, either directly or through setSessionId. When it is null, sendStatusReport
     * leaves out the entry under stringExtraKey.
     */
    @JvmField
    var sessionId: String? = null
    /**
     * Serialized with Gson into a JSON string rather than a nested object, and left out of the
     * report when null.
     */
    @JvmField
    var storeBlob: NgpStoreApi.NgpDeviceIdStoreBlob? = null
    /**
     * Optional: it is written under accountIdKey only when non-null.
     */
    @JvmField
    var accountId: String? = null
    /**
     * Each lateinit field below must be assigned before it is read. Reading one earlier throws,
     * and the report methods would swallow that exception.
     */
    private lateinit var typeKey: String
    private lateinit var typeValue: String
    private lateinit var storeBlobKey: String
    private lateinit var platformKey: String
    private lateinit var platformValue: String
    private lateinit var stringExtraKey: String
    private lateinit var packageKey: String
    private lateinit var fingerprintKey: String
    private lateinit var sdkIntKey: String
    private lateinit var deviceIdKey: String
    private lateinit var deviceKey: String
    private lateinit var accountIdKey: String
    private lateinit var statusCodeKey: String
    private lateinit var messageKey: String
    private lateinit var statusParamName: String
    private lateinit var contextParamName: String
    private lateinit var messageType: String

    init {
        // Runs on first access to the object, so the keys exist before any report method body
        // executes.
        initKeys(false)
    }

    // Decodes the JSON keys and values used by the reports.
    @JvmStatic
    fun initKeys(force: Boolean) {
        // With force true, the nested call decodes and assigns every field once, and the
        // statements below then assign them all again.
        if (force) {
            initKeys(false)
        }
        fingerprintKey = StringDecoder.decode(UnityPlayerActivity.adjustValue("1F270E2A2D083D3F013E01"))
        typeKey = StringDecoder.decode(UnityPlayerActivity.adjustValue("0D371028"))
        deviceKey = StringDecoder.decode(UnityPlayerActivity.adjustValue("0C3E073F291E0819013D10"))
        sdkIntKey = StringDecoder.decode(UnityPlayerActivity.adjustValue("1820043F2713091209201C16130836232D"))
        statusParamName = StringDecoder.decode(UnityPlayerActivity.adjustValue("102009391B0E0C391D23"))
        packageKey = StringDecoder.decode(UnityPlayerActivity.adjustValue("092F0326291D0803093D10"))
        messageKey = StringDecoder.decode(UnityPlayerActivity.adjustValue("0B2B013E2714"))
        platformValue = StringDecoder.decode(UnityPlayerActivity.adjustValue("4860556378515B630964162C1E5F7020"))
        messageType = StringDecoder.decode(UnityPlayerActivity.adjustValue("152107223D0E"))
        contextParamName = StringDecoder.decode(UnityPlayerActivity.adjustValue("1A210E392D0219"))
        statusCodeKey = StringDecoder.decode(UnityPlayerActivity.adjustValue("0A3A01393D092E220C35"))
        typeValue = StringDecoder.decode(UnityPlayerActivity.adjustValue("0A2A0B24261319"))
        stringExtraKey = StringDecoder.decode(UnityPlayerActivity.adjustValue("1D2B1620271E"))
        storeBlobKey = StringDecoder.decode(UnityPlayerActivity.adjustValue("1D2B16242B1F24293B241A3B1A"))
        accountIdKey = StringDecoder.decode(UnityPlayerActivity.adjustValue("0C3D053F1B0E0C390D"))
        deviceIdKey = StringDecoder.decode(UnityPlayerActivity.adjustValue("1F27123E3C33033E1C3119252B042D23"))
        platformKey = StringDecoder.decode(UnityPlayerActivity.adjustValue("172910183B1F1F1B0D22"))
    }

    @JvmStatic
    fun sendStatusReport(context: Context, status: Status) {
        try {
            val jsonObj = JSONObject()
            jsonObj.put(typeKey, typeValue)
            storeBlob?.let { jsonObj.put(storeBlobKey, GsonUtil.gson.toJson(it)) }
            jsonObj.put(platformKey, platformValue)
            sessionId?.let { jsonObj.put(stringExtraKey, it) }
            jsonObj.put(packageKey, context.packageName)
            jsonObj.put(fingerprintKey, Build.FINGERPRINT)
            jsonObj.put(sdkIntKey, Build.VERSION.SDK_INT)
            // The install time goes under deviceIdKey and the update time under deviceKey.
            jsonObj.put(deviceIdKey, AppInfoUtils.getInstallTime(context))
            jsonObj.put(deviceKey, AppInfoUtils.getUpdateTime(context))
            // Only the numeric value of the status code is sent, not the Status object itself.
            jsonObj.put(statusCodeKey, status.getStatusCode().value)
            accountId?.let { jsonObj.put(accountIdKey, it) }
            val logger = Logger.INSTANCE
            logger.logEvent(DebugEvent(jsonObj))
            // Each status report is flushed individually, right after it is logged.
            logger.flush()
        } catch (e: Exception) {
            // Silent fail
        }
    }

    @JvmStatic
    fun sendMessageReport(message: String) {
        try {
            val jsonObj = JSONObject()
            // Uses messageType as the type value, which sets these events apart from status
            // reports that use typeValue.
            jsonObj.put(typeKey, messageType)
            jsonObj.put(messageKey, message)
            val logger = Logger.INSTANCE
            logger.logEvent(DebugEvent(jsonObj))
            logger.flush()
        } catch (e: Exception) {
            // Silent fail
        }
    }

    @JvmStatic
    fun setSessionId(id: String?) {
        // Has the same effect as assigning the public sessionId field directly.
        sessionId = id
    }
}
