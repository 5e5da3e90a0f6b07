package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * The game asked for the friends list.
 */
public class SocialListFriendsStart extends DiscreteEvent {
    private final String requestId;
    private final String gamePlaySessionId;

    public SocialListFriendsStart(String requestId, String gamePlaySessionId) {
        addContextType("SocialListFriendsStart");
        this.requestId = requestId;
        this.gamePlaySessionId = gamePlaySessionId;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        ExtCLUtils.addStringToJson(baseObject, "requestId", requestId);
        ExtCLUtils.addStringToJson(baseObject, "gamePlaySessionId", gamePlaySessionId);
        return baseObject;
    }
}
