/*
 * Builds a tracking JSON object from a push payload string and exposes it as TrackingInfo. The
 * constructor parses the payload and seeds all three id fields from localTrackingGuid when it is
 * present. It then copies any of those three fields found in the nested trackingInfo object, or in
 * the top level if that cannot be parsed, so explicit values override the seeded guid. Parse
 * failures are logged and keep whatever was already stored, and a null payload leaves the object
 * empty.
 */
package ixvinor

import com.netflix.cl.model.TrackingInfo
import com.netflix.mediaclient.Log
import org.json.JSONObject

class IxviNorInfo(payload: String?) : TrackingInfo {
    val json = JSONObject()

    init {
        if (null != payload) {
            try {
                var jsonPayload = JSONObject(payload)
                if (jsonPayload.has(PUSH_TRACKING_GUID)) {
                    val localTrackingGuid = jsonPayload.optString(PUSH_TRACKING_GUID)

                    json.putOpt("trackingUuid", localTrackingGuid)
                    json.putOpt("messageUuid", localTrackingGuid)
                    json.putOpt("messageGuid", localTrackingGuid)
                }

                // A nested trackingInfo payload, if present and parseable, replaces the
                // top-level payload as the source of the tracking ids.
                if (jsonPayload.has(PUSH_TRACKING_NFX_INFO)) {
                    // optString turns a nested object into its JSON text, which is then parsed
                    // back. A string that holds JSON works the same way.
                    val nfxTrackingInfo = jsonPayload.optString(PUSH_TRACKING_NFX_INFO)
                    try {
                        jsonPayload = JSONObject(nfxTrackingInfo)
                    } catch (ex: Exception) {
                        Log.d(TAG, "can't parse push trackingInfo ")
                    }
                }

                // Whichever object jsonPayload now points to supplies these fields. A missing
                // field keeps any value seeded from localTrackingGuid.
                copyIfPresent(jsonPayload, "trackingUuid", json)
                copyIfPresent(jsonPayload, "messageUuid", json)
                copyIfPresent(jsonPayload, "messageGuid", json)
            } catch (ex: Exception) {
                Log.d(TAG, "can't parse push payload")
            }
        }
    }

    /**
     * optString stores the value as a string whatever its JSON type, so a numeric id such as 42
     * becomes "42".
     */
    fun copyIfPresent(src: JSONObject, field: String, dest: JSONObject) {
        try {
            if (src.has(field)) {
                dest.putOpt(field, src.optString(field))
            }
        } catch (ex: Exception) {
            Log.d(TAG, "can't parse $field")
        }
    }

    /**
     * This returns the live object rather than a copy, so a caller that changes it changes this
     * instance's state.
     */
    override fun toJSONObject(): JSONObject {
        return json
    }

    override fun toString(): String {
        return json.toString()
    }

    companion object {
        private val TAG = "ixviNorInfo"
        private val PUSH_TRACKING_GUID = "localTrackingGuid"
        private val PUSH_TRACKING_NFX_INFO = "trackingInfo"
    }
}
