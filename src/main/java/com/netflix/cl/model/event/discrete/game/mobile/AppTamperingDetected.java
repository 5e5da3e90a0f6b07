package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.mobile.AppTamperingType;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * The app protection reported a tampering state change.
 */
public class AppTamperingDetected extends DiscreteEvent {
    private final AppTamperingType appTamperingType;
    private final String details;
    private final String gamePlaySessionId;

    public AppTamperingDetected(AppTamperingType appTamperingType, String details, String gamePlaySessionId) {
        addContextType("AppTamperingDetected");
        this.appTamperingType = appTamperingType;
        this.details = details;
        this.gamePlaySessionId = gamePlaySessionId;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        ExtCLUtils.addObjectToJson(baseObject, "appTamperingType", appTamperingType);
        ExtCLUtils.addObjectToJson(baseObject, "details", details);
        ExtCLUtils.addObjectToJson(baseObject, "gamePlaySessionId", gamePlaySessionId);
        return baseObject;
    }
}
