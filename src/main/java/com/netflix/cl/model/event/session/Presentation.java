package com.netflix.cl.model.event.session;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.Tracked;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * Presentation (Session) messages
 *
 * The view in which this presentation was shown
 */
public class Presentation extends SessionTracked implements Tracked {

    private AppView view;

    /**
     * trackingInfo is stored by SessionTracked; this class only keeps the view it was shown in.
     */
    public Presentation(AppView view, TrackingInfo trackingInfo) {
        super(trackingInfo);
        addContextType("Presentation");
        this.view = view;
    }

    // overriding the super's toJsonObject to add the complex scheme object to the JSON
    @Override
    public JSONObject toJSONObject() {
        // The inherited fields are written first, then the view is added to the same object.
        final JSONObject baseObject = super.toJSONObject();

        // Adding scheme object members in baseObject directly
        ExtCLUtils.addObjectToJson(baseObject, "view", view);

        return baseObject;
    }
}
