package app.session2

import android.content.Context
import app.graphql.AppFeatureConfig
import com.netflix.mediaclient.Log
import logging.BaseTag

/**
 * The config agent's store of the SDK configuration that the server last sent (NgpSdkConfig), read by the other agents
 * as [settings] (also called config).
 */
class SettingsStore(val context: Context) {
    @Volatile
    var settings: SdkSettings = SdkSettings(null)
        private set

    val config: SdkSettings
        @JvmName("configValue") get() = settings

    /** The same, as the user agent reads it. */
    fun getConfig(): SdkSettings = settings

    fun saveSettings(config: AppFeatureConfig?) {
        if (config != null) settings = SdkSettings(config)
    }

    /** One configuration, under the names its readers use. */
    class SdkSettings(val featureConfig: AppFeatureConfig?) {
        val remoteDebugLoggerEnabled: Boolean? get() = featureConfig?.isRemoteDebugLoggerEnabled
        val entitlementsData get() = featureConfig?.ngpFeatureEntitlements
        val samplingRates get() = featureConfig?.appQoeConfig
        val ssoDisabled: Boolean? get() = featureConfig?.androidSdkConfig?.isSsoDisabled
        val deviceIdTokenDisabled: Boolean? get() = featureConfig?.androidSdkConfig?.isDeviceIdTokenDisabled
        val sharedLogoutDisabled: Boolean? get() = featureConfig?.androidSdkConfig?.isSharedLogoutDisabled

        fun current(): SdkSettings = this
        fun getSsoSettings(): SdkSettings = this
        fun getSharedLogoutConfig(): SdkSettings = this
    }

    companion object {
        @JvmField
        val logger = Logger()
    }

    class Logger : BaseTag("nf_config_agent") {
        fun logError(message: String, e: Throwable) {
            Log.e(logTag, message, e)
        }
    }
}
