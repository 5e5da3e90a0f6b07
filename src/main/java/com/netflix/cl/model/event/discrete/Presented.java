package com.netflix.cl.model.event.discrete;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.Tracked;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * A view was shown to the user.
 */
public class Presented extends DiscreteEvent implements Tracked {
    private final AppView view;
    private final Boolean isHero;
    private final TrackingInfo trackingInfo;

    public Presented(AppView view, Boolean isHero, TrackingInfo trackingInfo) {
        addContextType("Presented");
        this.view = view;
        this.isHero = isHero;
        this.trackingInfo = trackingInfo;
    }

    @Override
    public TrackingInfo trackingInfo() {
        return trackingInfo;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        ExtCLUtils.addObjectToJson(baseObject, "view", view);
        ExtCLUtils.addObjectToJson(baseObject, "isHero", isHero);
        ExtCLUtils.addObjectToJson(baseObject, "trackingInfo", trackingInfo);
        return baseObject;
    }
}
