/*
 * Records where a game appeared, serializes it to a JSON object for tracking events, and parses
 * such JSON back.
 */
package com.netflix.games.discovery.models

import com.netflix.cl.model.TrackingInfo
import org.json.JSONException
import org.json.JSONObject

data class GameTrackingInfo constructor(
    val videoId: Int,
    val unifiedEntityId: String,
    val requestId: String,
    val rank: Int,
    val row: Int,
    val trackId: Int?,
    val imageKey: String?,
) : TrackingInfo {
    /**
     * Built once at construction; toJSONObject and toString both use this same object, and a null
     * trackId or imageKey leaves its key out.
     */
    private val trackingJson = JSONObject().apply {
        put("videoId", videoId)
        put("unifiedEntityId", unifiedEntityId)
        put("requestId", requestId)
        put("rank", rank)
        put("row", row)
        imageKey?.let { put("imageKey", it) }
        trackId?.let { put("trackId", it) }
    }

    override fun toJSONObject(): JSONObject = trackingJson

    override fun toString(): String = toJSONObject().toString()

    companion object {
        @Throws(JSONException::class)
        fun parse(jsonString: String) = with(JSONObject(jsonString)) {
            val videoId = getInt("videoId")
            val unifiedEntityId = getString("unifiedEntityId")
            val requestId = getString("requestId")
            val rank = getInt("rank")
            val row = getInt("row")
            // optInt returns 0 for a missing key, so an info serialized without trackId parses
            // back with trackId 0 rather than null; the get calls above throw JSONException when a
            // required key is missing.
            val trackId = optInt("trackId")
            val imageKey = optString("imageKey")
            GameTrackingInfo(videoId, unifiedEntityId, requestId, rank, row, trackId, imageKey)
        }
    }
}
