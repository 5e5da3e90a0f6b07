package com.netflix.cl.model;

import org.json.JSONObject;

/**
 * What caused an event (a push message, a box art, a screen...), written into the event as "trackingInfo".
 */
public interface TrackingInfo extends JsonSerializer {
    @Override
    JSONObject toJSONObject();
}
