package com.netflix.cl.model.event.session;

import com.netflix.cl.model.Tracked;
import com.netflix.cl.model.TrackingInfo;

import org.json.JSONObject;

/**
 * An event that can be tracked. This means that direct or indirect causes of this event are tracked.
 */
public abstract class SessionTracked extends Session implements Tracked {

    private TrackingInfo trackingInfo;

    /**
     * This is the only state the class holds, and every subclass must pass it up.
     */
    public SessionTracked(TrackingInfo trackingInfo) {
        this.trackingInfo = trackingInfo;
    }

    @Override
    public JSONObject toJSONObject() {
        // trackingInfo is added after the Session fields, so subclasses calling super already have
        // it.
        final JSONObject baseObject = super.toJSONObject();
        addJsonSerializerToJson(baseObject, "trackingInfo", trackingInfo);
        return baseObject;
    }

    @Override
    public TrackingInfo trackingInfo() {
        return trackingInfo;
    }
}
