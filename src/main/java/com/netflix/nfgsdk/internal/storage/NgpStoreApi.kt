package com.netflix.nfgsdk.internal.storage

import android.content.Context
import android.content.SharedPreferences
import app.agent.AgentManager
import org.json.JSONArray
import org.json.JSONObject

/**
 * The store that the Netflix apps of a device share: the device-id token, the SSO token, the shared sign-out time and
 * the profiles' feature flags, each one blob stamped with the time it was written and the package that wrote it.
 * A read hands the blob to [ReadCallback.onNgpStoreReadDone] when [ReadCallback.isResponseValid] accepts it, else null.
 * The blobs are kept as JSON in the SDK's preferences file [PREFS_NAME].
 */
class NgpStoreApi private constructor(private val prefs: SharedPreferences) {

    open class StoreBlob {
        @JvmField var creationTimeInMs: Long = 0L
        @JvmField var writer: String? = null

        open fun toJson(): JSONObject = JSONObject().put("creationTimeInMs", creationTimeInMs).put("writer", writer)

        open fun fromJson(json: JSONObject) {
            creationTimeInMs = json.optLong("creationTimeInMs")
            writer = if (json.isNull("writer")) null else json.optString("writer")
        }
    }

    class NgpDeviceIdStoreBlob : StoreBlob() {
        @JvmField var deviceIdToken: String? = null

        override fun toJson(): JSONObject = super.toJson().put("deviceIdToken", deviceIdToken)

        override fun fromJson(json: JSONObject) {
            super.fromJson(json)
            deviceIdToken = if (json.isNull("deviceIdToken")) null else json.optString("deviceIdToken")
        }

        override fun toString() = "NgpDeviceIdStoreBlob(writer=$writer, creationTimeInMs=$creationTimeInMs)"
    }

    class NgpSsoStoreBlob : StoreBlob() {
        @JvmField var ssoToken: String? = null

        override fun toJson(): JSONObject = super.toJson().put("ssoToken", ssoToken)

        override fun fromJson(json: JSONObject) {
            super.fromJson(json)
            ssoToken = if (json.isNull("ssoToken")) null else json.optString("ssoToken")
        }

        override fun toString() = "NgpSsoStoreBlob(writer=$writer, creationTimeInMs=$creationTimeInMs)"
    }

    class LogoutStoreBlob : StoreBlob() {
        @JvmField var sharedSignOutTime: Long = 0L

        override fun toJson(): JSONObject = super.toJson().put("sharedSignOutTime", sharedSignOutTime)

        override fun fromJson(json: JSONObject) {
            super.fromJson(json)
            sharedSignOutTime = json.optLong("sharedSignOutTime")
        }

        override fun toString() = "LogoutStoreBlob(writer=$writer, sharedSignOutTime=$sharedSignOutTime)"
    }

    /** The per-profile flags the apps share (whether the auto-handle tooltip was shown). */
    class ProfileFeatureFlags {
        @JvmField var profileGuid: String? = null
        @JvmField var autoHandleToolTipShown: Boolean = false

        override fun toString() = "ProfileFeatureFlags(profileGuid=$profileGuid, autoHandleToolTipShown=$autoHandleToolTipShown)"
    }

    class FeatureFlagsBlob : StoreBlob() {
        @JvmField var flags: MutableList<ProfileFeatureFlags> = mutableListOf()

        override fun toJson(): JSONObject {
            val array = JSONArray()
            flags.forEach { array.put(JSONObject().put("profileGuid", it.profileGuid).put("autoHandleToolTipShown", it.autoHandleToolTipShown)) }
            return super.toJson().put("flags", array)
        }

        override fun fromJson(json: JSONObject) {
            super.fromJson(json)
            val array = json.optJSONArray("flags") ?: JSONArray()
            flags = MutableList(array.length()) { i ->
                val item = array.getJSONObject(i)
                ProfileFeatureFlags().apply {
                    profileGuid = if (item.isNull("profileGuid")) null else item.optString("profileGuid")
                    autoHandleToolTipShown = item.optBoolean("autoHandleToolTipShown")
                }
            }
        }
    }

    interface ReadCallback<T> {
        fun isResponseValid(blob: T?): Boolean

        fun onNgpStoreReadDone(blob: T?)
    }

    fun readDeviceIdStore(callback: ReadCallback<NgpDeviceIdStoreBlob?>) = read(KEY_DEVICE_ID, NgpDeviceIdStoreBlob(), callback)

    fun writeDeviceIdStore(blob: NgpDeviceIdStoreBlob) = write(KEY_DEVICE_ID, blob)

    fun readSsoStore(callback: ReadCallback<NgpSsoStoreBlob?>) = read(KEY_SSO, NgpSsoStoreBlob(), callback)

    fun writeSsoStore(blob: NgpSsoStoreBlob) = write(KEY_SSO, blob)

    fun readLogoutStore(callback: ReadCallback<LogoutStoreBlob>) {
        val blob = load(KEY_LOGOUT, LogoutStoreBlob())
        callback.onNgpStoreReadDone(if (callback.isResponseValid(blob)) blob else null)
    }

    fun writeLogoutStore(blob: LogoutStoreBlob) = write(KEY_LOGOUT, blob)

    fun readFeatureFlagsStore(callback: ReadCallback<FeatureFlagsBlob?>) = read(KEY_FEATURE_FLAGS, FeatureFlagsBlob(), callback)

    fun writeFeatureFlagsStore(blob: FeatureFlagsBlob) = write(KEY_FEATURE_FLAGS, blob)

    private fun <T : StoreBlob> load(key: String, empty: T): T? {
        val text = prefs.getString(key, null) ?: return null
        empty.fromJson(JSONObject(text))
        return empty
    }

    private fun <T : StoreBlob> read(key: String, empty: T, callback: ReadCallback<T?>) {
        val blob = load(key, empty)
        callback.onNgpStoreReadDone(if (callback.isResponseValid(blob)) blob else null)
    }

    private fun write(key: String, blob: StoreBlob) {
        prefs.edit().putString(key, blob.toJson().toString()).apply()
    }

    companion object {
        const val PREFS_NAME = "ngp_store"
        private const val KEY_DEVICE_ID = "deviceIdStore"
        private const val KEY_SSO = "ssoStore"
        private const val KEY_LOGOUT = "logoutStore"
        private const val KEY_FEATURE_FLAGS = "featureFlagsStore"

        /** The store of [context]'s application; [owner] is the agent manager that holds it. */
        @JvmStatic
        fun createNgpStoreApi(context: Context, owner: AgentManager?): NgpStoreApi =
            NgpStoreApi(context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE))
    }
}
