/*
 * Applies a map of keys to value lists, apparently response headers, to device identity storage.
 * applyStoredValues joins each list into one string and acts on two keys, matched
 * case-insensitively. A device ID entry replaces the controller's device ID and writes a device ID
 * blob through the store API. An SSO entry writes an SSO blob, unless SSO is disabled in the cloud
 * agent settings or no device ID is set yet. Entries are handled in map order, so a device ID
 * applied earlier in the same map satisfies a later SSO entry's device ID check.
 */
package app.auth.devicestore

import app.session2.CloudAgent
import app.session2.ServiceAgent
import app.telemetry.CrashReporter
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.StringPrefs
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import drm.deviceid.WidevineSetupController
import drm.license.MslAgentWrapper

class DeviceIdStoreSync(
    private val session: MslAgentWrapper
) : HeaderListener, EncryptionKey {
    /**
     * A null map is ignored. For each entry, a null list gives a null value, and a null value
     * skips both branches.
     */
    override fun applyStoredValues(stored: Map<String?, List<String?>?>?) {
        if (stored == null) return
        stored.keys.forEach { key ->
            val list = stored[key]
            // Joins the items with listJoinSeparator, so ["a", "b"] becomes "a", the separator,
            // then "b". An empty list gives "", and a null item is appended as "null".
            val value = if (list == null) null else buildString {
                var isFirst = true
                list.forEach { item ->
                    if (!isFirst) append(listJoinSeparator)
                    isFirst = false
                    append(item)
                }
            }
            // A null key matches neither deviceIdKey nor ssoKey, because String?.equals returns
            // false for a null receiver and a non-null argument.
            if (key.equals(deviceIdKey, ignoreCase = true) && value != null) {
                val controller = session.controller
                Log.d(logTag, "$logPrefix${controller.deviceId}$logSeparator$value")
                controller.deviceId = value
                StringPrefs.cachedValue = null
                val context = controller.context
                val storeApi = controller.storeApi.value
                // The blob records the new token, the current wall-clock time and this app's
                // package name as writer.
                val blob = NgpStoreApi.NgpDeviceIdStoreBlob()
                blob.deviceIdToken = value
                blob.creationTimeInMs = System.currentTimeMillis()
                blob.writer = context.packageName
                storeApi.writeDeviceIdStore(blob)
            }
            if (!key.equals(ssoKey, ignoreCase = true) || value == null) return@forEach
            val controller = session.controller
            // A null result passes through the nullable cast, but a non-null agent that is not a
            // CloudAgent throws ClassCastException.
            val cloudAgent = controller.getManager().findAgent(ServiceAgent::class.java) as CloudAgent?
            val settings = cloudAgent?.lazyStore?.value?.settings?.getSsoSettings()
            // Only an explicit true skips the entry. A missing agent, store or settings lets the
            // SSO token be written.
            if (settings?.ssoDisabled == true) {
                Log.d(logTag, "${controller.packageName}$skipLogSuffix")
                return@forEach
            }
            // An SSO token needs a device ID. Without one, the error is logged twice, reported as
            // a Throwable to the crash reporter, and nothing is written.
            if (controller.deviceId == null) {
                Log.error(logTag, missingTokenLogMessage)
                Log.errorFormat(errorLogTag, errorMessageTemplate, missingTokenMessage)
                CrashReporter.reportException(Throwable(missingTokenMessage))
                return@forEach
            }
            Log.d(logTag, "$ssoTokenPrefix$value")
            val storeApi = controller.storeApi.value
            val context = controller.context
            val blob = NgpStoreApi.NgpSsoStoreBlob()
            blob.creationTimeInMs = System.currentTimeMillis()
            blob.ssoToken = value
            blob.writer = context.packageName
            storeApi.writeSsoStore(blob)
        }
    }

    /**
     * Every field is lateinit and assigned by initStrings when the companion is initialized, so
     * reading any field before that would throw UninitializedPropertyAccessException.
     */
    companion object {
        private lateinit var contextParamName: String
        private lateinit var deviceIdKey: String
        private lateinit var deviceIdParamName: String
        private lateinit var errorLogTag: String
        private lateinit var errorMessageTemplate: String
        private lateinit var listJoinSeparator: String
        private lateinit var logPrefix: String
        private lateinit var logSeparator: String
        private lateinit var logTag: String
        private lateinit var missingTokenLogMessage: String
        private lateinit var missingTokenMessage: String
        private lateinit var skipLogSuffix: String
        private lateinit var ssoKey: String
        private lateinit var ssoStoreParamName: String
        private lateinit var ssoTokenPrefix: String
        private lateinit var storeApiParamName: String
        private lateinit var tokenParamName: String

        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(reinit: Boolean) {
            // With reinit true, the fields are first assigned by the nested call and then assigned
            // again by the lines below, so either way every field ends up set.
            if (reinit) initStrings(false)
            errorMessageTemplate = StringDecoder.decode("")
            logPrefix = StringDecoder.decode("")
            logSeparator = StringDecoder.decode("")
            deviceIdParamName = StringDecoder.decode("")
            listJoinSeparator = StringDecoder.decode("")
            contextParamName = StringDecoder.decode("")
            deviceIdKey = StringDecoder.decode("")
            skipLogSuffix = StringDecoder.decode("")
            ssoTokenPrefix = StringDecoder.decode("")
            ssoKey = StringDecoder.decode("")
            missingTokenLogMessage = StringDecoder.decode("")
            missingTokenMessage = StringDecoder.decode("")
            tokenParamName = StringDecoder.decode("")
            logTag = StringDecoder.decode("")
            storeApiParamName = StringDecoder.decode("")
            errorLogTag = StringDecoder.decode("")
            ssoStoreParamName = StringDecoder.decode("")
        }
    }
}
