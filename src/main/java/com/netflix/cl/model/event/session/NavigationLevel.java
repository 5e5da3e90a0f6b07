package com.netflix.cl.model.event.session;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.Tracked;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * NavigationLevel (Session) messages
 */
public class NavigationLevel extends SessionTracked implements Tracked {
    private AppView view;

    /**
     * trackingInfo is stored by SessionTracked; only the view is held here.
     */
    public NavigationLevel(AppView view, TrackingInfo trackingInfo) {
        super(trackingInfo);
        addContextType("NavigationLevel");
        this.view = view;
    }

    public AppView getView() {
        return view;
    }

    // overriding the super's toJsonObject to add the complex scheme object to the JSON
    @Override
    public JSONObject toJSONObject() {
        // The Session and trackingInfo fields are written first, then the view is added to the
        // same object.
        final JSONObject baseObject = super.toJSONObject();

        // Adding scheme object members in baseObject directly
        ExtCLUtils.addObjectToJson(baseObject, "view", view);

        return baseObject;
    }
}
