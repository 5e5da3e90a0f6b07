package tracking

import com.netflix.cl.model.TrackingInfo
import org.json.JSONObject

/** Tracking info decorated with where the selection came from (the discovery entity's action type). */
object DecorationContent {
    // Guess: the key was lost in the rewrite; it names what the callers hand in.
    private const val TRACKING_SOURCE = "trackingSource"

    /** [trackingInfo] with [trackingSource] added; the info alone when there is no source. */
    @JvmStatic
    fun withTrackingSource(trackingInfo: TrackingInfo, trackingSource: String?): TrackingInfo? {
        if (trackingSource == null) return trackingInfo
        val json = JSONObject(trackingInfo.toJSONObject().toString()).put(TRACKING_SOURCE, trackingSource)
        return TrackingInfo { json }
    }
}
