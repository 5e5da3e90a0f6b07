/*
 * Wraps a JSONObject that holds the origination string under one fixed key, returning that same
 * object from toJSONObject and its text from toString.
 */
package app.nav.tracking

import com.netflix.cl.model.TrackingInfo
import com.unity3d.player.UnityPlayerActivity
import org.json.JSONObject

class JsonTrackingInfo(origination: String) : TrackingInfo {
    val json: JSONObject = JSONObject()

    init {
        json.put(UnityPlayerActivity.adjustValue("01020406070F06111B011E"), origination)
    }

    override fun toJSONObject(): JSONObject = json

    override fun toString(): String = json.toString()
}
