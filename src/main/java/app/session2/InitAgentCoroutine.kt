/*
 * Loads the app feature config for a given SessionKey, stores it in the manager's SettingsStore
 * and then lets CloudAgent apply the session action for that key. The steps run in order inside
 * one try, so a failure at any step skips the rest; only Exception is caught and logged, and
 * anything else reaches the caller.
 */
package app.session2

import app.graphql.AppFeatureConfig
import app.request.ProfileFetchRequest
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.StringPrefs as l0_2
import com.unity3d.player.UnityPlayerActivity

class InitAgentCoroutine(
    private val state: SessionKey,
    private val manager: CloudAgent
) {

    suspend fun execute() {
        val message = prefixMessage
        try {
            Log.a(logTag, message + state.value)
            val request = ProfileFetchRequest(
                CloudAgent.setManager(manager),
                manager.graphQLRepository
            )
            val config = request.fetch() as AppFeatureConfig?
            val store = manager.lazyStore.value as SettingsStore
            // A null config from the fetch is passed to saveSettings as is, and the store is
            // updated before l0_2.b and CloudAgent.applyAction run.
            store.saveSettings(config)
            l0_2.b(manager.context)
            CloudAgent.applyAction(manager, state)
            val latestStore = manager.lazyStore.value as SettingsStore
            val settings = latestStore.settings
            settings.remoteDebugLoggerEnabled == true
        } catch (e: Exception) {
            // The error is only logged and execute returns normally, so a caller such as
            // LoginCoroutine carries on after a failed profile fetch.
            SettingsStore.logger.logError(failureMessage, e)
        }
    }

    companion object {

        @JvmStatic
        lateinit var prefixMessage: String

        @JvmStatic
        lateinit var invalidStateMessage: String

        @JvmStatic
        lateinit var failureMessage: String

        @JvmStatic
        lateinit var logTag: String

        /**
         * Each call reassigns all four strings; passing true runs a false pass first and then
         * assigns them again.
         */
        @JvmStatic
        fun initStrings(z: Boolean) {
            if (z) {
                initStrings(false)
            }
            logTag = StringDecryptor.decrypt(
                UnityPlayerActivity.adjustValue(
                    "18122E0C2B2328260A390D0C262434"
                )
            )
            invalidStateMessage = StringDecryptor.decrypt(
                UnityPlayerActivity.adjustValue(
                    "15151D036439216F4A1409183627256262202E38392F327B6F34312E2C32357B563038182D5C070422262E37180414"
                )
            )
            failureMessage = StringDecryptor.decrypt(
                UnityPlayerActivity.adjustValue(
                    "3015180321296E3B02460A0E372928651106007E1532393D213A"
                )
            )
            prefixMessage = StringDecryptor.decrypt(
                UnityPlayerActivity.adjustValue(
                    "2500101D302420284D12034B252F34262A62181A1D7D1434263B363F632A3F290424345665"
                )
            )
        }

        init {
            initStrings(false)
        }
    }
}
