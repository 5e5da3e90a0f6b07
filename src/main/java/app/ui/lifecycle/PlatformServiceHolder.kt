/*
 * Keeps one process-wide RepoProvider that initialize builds from the platform's ServiceAgent
 * settings and getService hands out. Once a service exists, initialize does nothing; while none
 * exists, it leaves the field null if no ServiceAgent is registered or the settings have no
 * sampling rates, so getService callers must cope with null and each later initialize call tries
 * again. The object also offers decode, which XORs a string against a character table built on
 * first use.
 */
package app.ui.lifecycle

import android.content.Context
import app.agent.AgentManager2
import app.monitoring.SdkService
import app.session2.CloudAgent
import app.session2.ServiceAgent
import app.session2.SettingsStore
import com.netflix.mediaclient.service.NetflixPlatform

object PlatformServiceHolder {
    private var service: RepoProvider? = null

    fun initialize(applicationContext: Context, netflixPlatform: NetflixPlatform) {
        if (service == null) {
            val agentManager = netflixPlatform.getAgentManager() as AgentManager2
            val serviceAgent: ServiceAgent? =
                agentManager.findAgent(ServiceAgent::class.java) as ServiceAgent?
            if (serviceAgent != null) {
                val store = (serviceAgent as CloudAgent).lazyStore.value as SettingsStore
                val samplingRates = store.config.samplingRates
                val config = if (samplingRates != null) {
                    SdkPublishConfig(
                        samplingRates.batteryTrackingSamplePercentage,
                        samplingRates.cpuTrackingSamplePercentage,
                        samplingRates.fpsPerfTrackingSamplePercentage,
                        samplingRates.memoryTrackingSamplePercentage,
                        samplingRates.navigationLevelTrackingSamplePercentage,
                        samplingRates.networkPerfTrackingSamplePercentage,
                    )
                } else {
                    null
                }

                if (config != null) {
                    service = SdkService(applicationContext, netflixPlatform, config)
                }
            }
        }
    }

    fun getService(): RepoProvider? {
        return service
    }

    // Lookup table for decode(), built on first use
    @JvmField
    var xorKey: CharArray? = null

    @JvmStatic
    fun decode(s: String): String {
        var key = xorKey
        if (key == null) {
            // Filled once and cached; each entry derives from the one before, and the % 63 keeps
            // every entry in 0..62.
            key = CharArray(32767)
            xorKey = key
            var value = 3
            for (i in 0 until 32767) {
                value = (value + (value xor i) + 49) % 63
                key[i] = value.toChar()
            }
        }
        val chars = s.toCharArray()
        val result = CharArray(s.length)
        // Input longer than 32767 characters would index past the table; decoding a decoded string
        // gives back the original.
        for (i in s.indices) {
            result[i] = (chars[i].code xor key[i].code).toChar()
        }
        return String(result)
    }
}
