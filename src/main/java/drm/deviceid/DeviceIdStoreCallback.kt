/*
 * Completes a suspended device ID read: onDeviceIdRead passes the elapsed time to Log.a, publishes
 * the blob to DiagnosticsReporter.storeBlob and resumes the waiting coroutine. It resumes with the
 * token, or with null after setting StorageSettings.packageScopedName from the app package name.
 * Its message and fallback texts are companion fields that the companion init fills through
 * decodeString.
 */
package drm.deviceid

import app.agent.DiagnosticsReporter
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import com.unity3d.player.UnityPlayerActivity
import storage.StorageSettings
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Listener invoked after the device ID store read completes. */
class DeviceIdStoreCallback(
    private val startTimeMillis: Long,
    private val controller: WidevineSetupController,
    private val continuation: Continuation<String?>
) : DeviceIdListener {

    /**
     * Must run at most once per instance, since resuming a suspendCoroutine continuation twice
     * throws IllegalStateException.
     */
    override fun onDeviceIdRead(ngpStoreBlob: NgpStoreApi.NgpDeviceIdStoreBlob?) {
        val elapsedTimeMs = System.currentTimeMillis() - startTimeMillis
        Log.a(logTag, controller.packageName + elapsedMessagePrefix + elapsedTimeMs + blobMessageSuffix + (ngpStoreBlob != null))
        DiagnosticsReporter.storeBlob = ngpStoreBlob

        val deviceIdToken = ngpStoreBlob?.deviceIdToken
        // A blob without a token takes the same null path as no blob at all.
        if (deviceIdToken != null) {
            Log.a(logTag, controller.packageName + tokenMessagePrefix)
            continuation.resume(deviceIdToken)
        } else {
            Log.d(logTag, controller.packageName + noTokenMessage)
            StorageSettings.packageScopedName = fallbackPrefix + controller.context.packageName + fallbackSuffix
            continuation.resume(null)
        }
    }

    companion object {
        @JvmField
        var keyTable: CharArray? = null

        internal lateinit var elapsedMessagePrefix: String
        internal lateinit var logTag: String
        internal lateinit var fallbackPrefix: String
        internal lateinit var blobMessageSuffix: String
        internal lateinit var tokenMessagePrefix: String
        internal lateinit var noTokenMessage: String
        internal lateinit var fallbackSuffix: String

        /**
         * Runs when the companion is first loaded, so every lateinit field is set before
         * onDeviceIdRead reads it.
         */
        init {
            initDecodedStrings(false)
        }

        @JvmStatic
        fun initDecodedStrings(debugState: Boolean) {
            // With true, a nested call with false does the assignments first, and they then run
            // again here.
            if (debugState) {
                initDecodedStrings(false)
            }
            elapsedMessagePrefix = decodeString(UnityPlayerActivity.adjustValue(""))
            logTag = decodeString(UnityPlayerActivity.adjustValue(""))
            fallbackPrefix = decodeString(UnityPlayerActivity.adjustValue(""))
            blobMessageSuffix = decodeString(UnityPlayerActivity.adjustValue(""))
            tokenMessagePrefix = decodeString(UnityPlayerActivity.adjustValue(""))
            noTokenMessage = decodeString(UnityPlayerActivity.adjustValue(""))
            fallbackSuffix = decodeString(UnityPlayerActivity.adjustValue(""))
        }

        /** XORs each char with a lazily generated key table. */
        @JvmStatic
        fun decodeString(s: String): String {
            if (keyTable == null) {
                // Built once on first use and kept in keyTable. Each entry is the running seed
                // reduced modulo 63, so it lies in 0 to 62, and inputs must be at most 32767 chars
                // long.
                val table = CharArray(32767)
                keyTable = table
                var seed = 3
                for (index in 0 until 32767) {
                    seed = (seed + (seed xor index) + 20) % 63
                    table[index] = seed.toChar()
                }
            }
            val table = keyTable!!
            val decoded = CharArray(s.length)
            val source = s.toCharArray()
            for (i in 0 until s.length) {
                // decoded starts as all zero chars, so adding the XOR result just stores it.
                decoded[i] = decoded[i] + (source[i].code xor table[i].code)
            }
            return String(decoded)
        }
    }
}
