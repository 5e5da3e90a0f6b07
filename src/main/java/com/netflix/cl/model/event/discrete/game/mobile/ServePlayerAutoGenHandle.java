package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * A suggested handle was served to the player.
 */
public class ServePlayerAutoGenHandle extends DiscreteEvent {
    private final String handle;
    private final String gamePlaySessionId;

    public ServePlayerAutoGenHandle(String handle, String gamePlaySessionId) {
        addContextType("ServePlayerAutoGenHandle");
        this.handle = handle;
        this.gamePlaySessionId = gamePlaySessionId;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        ExtCLUtils.addStringToJson(baseObject, "handle", handle);
        ExtCLUtils.addStringToJson(baseObject, "gamePlaySessionId", gamePlaySessionId);
        return baseObject;
    }
}
