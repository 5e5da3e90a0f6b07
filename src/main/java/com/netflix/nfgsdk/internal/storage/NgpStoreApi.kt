package com.netflix.nfgsdk.internal.storage

import android.content.Context
import android.os.Handler
import app.agent.AgentManager2
import com.google.gson.Gson
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.PlatformClientContext

/**
 * The NGP store: small records that the Netflix games on a device keep for each other (the device id token, the SSO
 * token, the last shared sign-out, per-profile feature flags), each record tagged with its writer (a package name).
 * Reads and writes run on the agent manager's worker thread; a read hands the record to the callback, or null when
 * there is none or the callback finds it not valid.
 * This build keeps the records in the app's own preferences: how the games reach each other's store is not in
 * this tree.
 */
class NgpStoreApi private constructor(
    private val context: Context,
    private val manager: AgentManager2,
) {
    private val gson = Gson()
    private val handler: Handler by lazy { Handler(manager.getWorkerThread().looper) }

    fun writeDeviceIdStore(blob: NgpDeviceIdStoreBlob) = write(DEVICE_ID_STORE, blob)

    fun readDeviceIdStore(callback: ReadCallback<NgpDeviceIdStoreBlob?>) = read(DEVICE_ID_STORE, NgpDeviceIdStoreBlob::class.java, callback)

    fun writeSsoStore(blob: NgpSsoStoreBlob) = write(SSO_STORE, blob)

    fun readSsoStore(callback: ReadCallback<NgpSsoStoreBlob?>) = read(SSO_STORE, NgpSsoStoreBlob::class.java, callback)

    fun writeLogoutStore(blob: LogoutStoreBlob) = write(LOGOUT_STORE, blob)

    fun readLogoutStore(callback: ReadCallback<LogoutStoreBlob>) = read(LOGOUT_STORE, LogoutStoreBlob::class.java, callback)

    fun writeFeatureFlagsStore(blob: FeatureFlagsBlob) = write(FEATURE_FLAGS_STORE, blob)

    fun readFeatureFlagsStore(callback: ReadCallback<FeatureFlagsBlob?>) = read(FEATURE_FLAGS_STORE, FeatureFlagsBlob::class.java, callback)

    private fun write(store: String, blob: Any) {
        handler.post {
            Log.d(TAG, "write %s by %s", store, context.packageName)
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(store, gson.toJson(blob)).apply()
        }
    }

    private fun <T : Any> read(store: String, type: Class<T>, callback: ReadCallback<in T>) {
        handler.post {
            val json = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(store, null)
            val blob = try {
                json?.let { gson.fromJson(it, type) }
            } catch (e: RuntimeException) {
                Log.e(TAG, "unreadable %s", store, e)
                null
            }
            callback.onNgpStoreReadDone(if (callback.isResponseValid(blob)) blob else null)
        }
    }

    /** Receives a record that was read; isResponseValid says whether the record read is one it can use. */
    interface ReadCallback<T> {
        fun isResponseValid(response: T?): Boolean

        fun onNgpStoreReadDone(response: T?)
    }

    /** The read callback under its obfuscated name. */
    interface a_2<T> : ReadCallback<T>

    class NgpDeviceIdStoreBlob {
        var deviceIdToken: String? = null
        var creationTimeInMs: Long = 0
        var writer: String? = null

        override fun toString() = "NgpDeviceIdStoreBlob(writer=$writer, creationTimeInMs=$creationTimeInMs)"
    }

    class NgpSsoStoreBlob {
        var ssoToken: String? = null
        var creationTimeInMs: Long = 0
        var writer: String? = null

        override fun toString() = "NgpSsoStoreBlob(writer=$writer, creationTimeInMs=$creationTimeInMs)"
    }

    class LogoutStoreBlob {
        var sharedSignOutTime: Long = 0
        var writer: String? = null

        override fun toString() = "LogoutStoreBlob(writer=$writer, sharedSignOutTime=$sharedSignOutTime)"
    }

    class FeatureFlagsBlob {
        var flags: MutableList<ProfileFeatureFlags> = mutableListOf()
        var creationTimeInMs: Long = 0
        var writer: String? = null

        override fun toString() = "FeatureFlagsBlob(writer=$writer, flags=$flags)"
    }

    class ProfileFeatureFlags {
        var profileGuid: String? = null
        var autoHandleToolTipShown: Boolean = false

        override fun toString() = "ProfileFeatureFlags(profileGuid=$profileGuid, autoHandleToolTipShown=$autoHandleToolTipShown)"
    }

    companion object {
        private const val TAG = "nf_ngp_store"
        private const val PREFS_NAME = "ngp_store"
        private const val DEVICE_ID_STORE = "deviceIdStore"
        private const val SSO_STORE = "ssoStore"
        private const val LOGOUT_STORE = "logoutStore"
        private const val FEATURE_FLAGS_STORE = "featureFlagsStore"

        @JvmStatic
        fun createNgpStoreApi(context: PlatformClientContext, manager: AgentManager2): NgpStoreApi =
            NgpStoreApi(context.d(), manager)
    }
}
