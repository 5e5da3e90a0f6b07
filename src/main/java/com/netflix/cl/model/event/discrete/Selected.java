package com.netflix.cl.model.event.discrete;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.CommandValue;
import com.netflix.cl.model.Tracked;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * The user selected a view.
 */
public class Selected extends DiscreteEvent implements Tracked {
    private final AppView view;
    private final AppView parentView;
    private final CommandValue command;
    private final TrackingInfo trackingInfo;

    public Selected(AppView view, AppView parentView, CommandValue command, TrackingInfo trackingInfo) {
        addContextType("Selected");
        this.view = view;
        this.parentView = parentView;
        this.command = command;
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
        ExtCLUtils.addObjectToJson(baseObject, "parentView", parentView);
        ExtCLUtils.addObjectToJson(baseObject, "command", command);
        ExtCLUtils.addObjectToJson(baseObject, "trackingInfo", trackingInfo);
        return baseObject;
    }
}
