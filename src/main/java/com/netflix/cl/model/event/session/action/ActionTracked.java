package com.netflix.cl.model.event.session.action;

import com.netflix.cl.model.Tracked;
import com.netflix.cl.model.TrackingInfo;

import org.json.JSONObject;

/**
 * An action that can be tracked. This means that direct or indirect causes of this action are tracked.
 */
public abstract class ActionTracked extends Action implements Tracked {

    private TrackingInfo trackingInfo;

    /**
     * The only state held here; subclasses pass it up from their own constructors.
     */
    public ActionTracked(TrackingInfo trackingInfo) {
        this.trackingInfo = trackingInfo;
    }

    @Override
    public JSONObject toJSONObject() {
        // trackingInfo follows the Session fields and comes before any subclass fields.
        final JSONObject baseObject = super.toJSONObject();
        addJsonSerializerToJson(baseObject, "trackingInfo", trackingInfo);
        return baseObject;
    }

    @Override
    public TrackingInfo trackingInfo() {
        return trackingInfo;
    }
}
