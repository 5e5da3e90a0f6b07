package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * A check of the player's access started.
 */
public class PlayerAccessCheck extends DiscreteEvent {
    private final String gameTitle;
    private final String deviceId;

    public PlayerAccessCheck(String gameTitle, String deviceId) {
        addContextType("PlayerAccessCheck");
        this.gameTitle = gameTitle;
        this.deviceId = deviceId;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        ExtCLUtils.addObjectToJson(baseObject, "gameTitle", gameTitle);
        ExtCLUtils.addObjectToJson(baseObject, "deviceId", deviceId);
        return baseObject;
    }
}
