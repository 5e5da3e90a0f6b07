/*
 * Holds a CrashReporterConfig describing the app, device, player and foreground state, and
 * otherwise only writes debug logs for attributes, breadcrumbs and handled exceptions. initialize
 * must run first: it builds the config and registers with the ActivityTracker. After that,
 * foreground and background events and updatePlayerId each replace the config with a modified copy
 * and pass it to the listener, if one is set. A companion decoder reverses XOR-encoded strings.
 */
package crashreport

import android.content.Context
import com.netflix.games.performance.crashreporting.ConfigChangeListener
import com.netflix.games.performance.crashreporting.CrashReporterConfig
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.AppInfoUtils
import com.netflix.mediaclient.util.ApiLevelUtils
import drm.device.BaseDeviceId
import lifecycle.ActivityHost
import lifecycle.ActivityTracker
import lifecycle.ForegroundListener
import java.util.UUID

class NoOpCrashReporter(tag: String) : BreadcrumbLogger, ForegroundListener {

    override fun addAttribute(key: String, value: String) {
        Log.d(TAG, "NoOP: addAttribute { \"$key\" : \"$value\" }")
    }

    /**
     * Set only by initialize; reading it, or calling updatePlayerId, onForeground or onBackground
     * earlier, throws UninitializedPropertyAccessException.
     */
    lateinit var config: CrashReporterConfig

    fun initialize(
        context: Context,
        crashReporterId: String,
        applicationVisibilityProvider: ActivityTracker
    ) {
        val appContext = context.applicationContext
        // Read once so the config starts with the current state; later changes arrive through
        // onForeground and onBackground after the register call below.
        val isForeground = applicationVisibilityProvider.isForeground()

        // -- obtain all the ingredients to build a CrashReporterConfig

        val packageName: String = appContext.packageName
        val versionName: String? = AppInfoUtils.versionName(appContext)
        val versionCode: String? = AppInfoUtils.versionCode(appContext)
        val deviceName: String = BaseDeviceId.buildDeviceTag()
        val osVersion = ApiLevelUtils.getAndroidApiAsString()
        // No player is known at startup; updatePlayerId fills this in later.
        val playerId : String? = null

        // -- initialize CrashReporterConfig
        config = CrashReporterConfig(
            crashReporterId = crashReporterId,
            androidAppId = packageName,
            applicationVersionName = versionName,
            applicationVersionCode = versionCode,
            deviceName = deviceName,
            osVersion = osVersion,
            playerId = playerId,
            isForeground = isForeground
        )

        // Registered only after config is assigned, because the callbacks copy config.
        applicationVisibilityProvider.register(this)

        Log.d(TAG, "Init with token: $crashReporterId")
    }

    override fun leaveBreadcrumb(message: String) {
        Log.d(TAG, "NoOP: leaveBreadcrumb")
    }

    override fun logHandledException(throwable: Throwable) {
        Log.d(TAG, "NoOP: logHandledException")
    }

    fun updatePlayerId(playerId: String?) {
        Log.d(TAG, "updatePlayerId=$playerId")
        config = config.copy(playerId = playerId)
        listener?.onConfigChanged(config)
    }

    override fun onForeground(activityHost: ActivityHost) {
        Log.d(TAG, "onForeground true")
        config = config.copy(isForeground = true)
        listener?.onConfigChanged(config)
    }

    override fun onBackground(activityHost: ActivityHost) {
        Log.d(TAG, "onForeground false")
        config = config.copy(isForeground = false)
        listener?.onConfigChanged(config)
    }

    /**
     * A name-based UUID of the UTF-8 bytes of a fixed string, so it is identical on every run and
     * for every instance.
     */
    val symbolicationId: String =
        UUID.nameUUIDFromBytes("ngp-1.5.0.a4cea20f".toByteArray(Charsets.UTF_8))
            .toString()

    /**
     * Only one listener is kept; registering another replaces it, and null means changes are not
     * reported.
     */
    var listener: ConfigChangeListener? = null

    companion object CrashStringDecoder {
        private const val TAG = "nf_NoOpCrashReporter"

        private var xorKeyTable: CharArray? = null

        // XOR-decodes a string against a lazily generated key table
        fun decode(encodedString: String): String {
            // The 32767-entry table is built on the first call and reused; every entry is in 0..62
            // because of the modulo 63, so only the low six bits of each character change.
            val keyTable = xorKeyTable ?: run {
                val newKeyTable = CharArray(32767)
                xorKeyTable = newKeyTable

                var a = 3
                for (i in newKeyTable.indices) {
                    a = (a + (a xor i) + 89) % 63
                    newKeyTable[i] = a.toChar()
                }
                newKeyTable
            }

            // Character i is XORed with table entry i, so input longer than 32767 characters
            // throws IndexOutOfBoundsException, and decoding a result again gives back the input.
            return encodedString.toCharArray().mapIndexed { index, c ->
                c.code.xor(keyTable[index].code).toChar()
            }.joinToString("")
        }
    }
}
