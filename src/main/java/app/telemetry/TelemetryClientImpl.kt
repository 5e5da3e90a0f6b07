package app.telemetry

import com.netflix.cl.Logger
import com.netflix.games.performance.telemetry.TelemetryExtendedApi
import com.netflix.mediaclient.Log
import org.json.JSONException
import org.json.JSONObject

/**
 * The telemetry API: the game's own CL events go to the CL logger; whether the game may turn on player attribution
 * is the SDK configuration's flag (isPlayerAttributionEnabled), read through [playerAttributionEnabled].
 */
class TelemetryClientImpl(private val playerAttributionEnabled: () -> Boolean?) : TelemetryExtendedApi {
    override fun sendCLEvent(clTypeName: String, eventDataJson: String) {
        val data = try {
            JSONObject(eventDataJson)
        } catch (e: JSONException) {
            Log.error(TAG, "sendCLEvent($clTypeName): data is not a JSON object", e)
            return
        }
        Logger.logEvent(GameCLEvent(clTypeName, data))
    }

    override fun shouldEnablePlayerAttribution(): Boolean = playerAttributionEnabled() == true

    private companion object {
        const val TAG = "nf_telemetry"
    }
}
