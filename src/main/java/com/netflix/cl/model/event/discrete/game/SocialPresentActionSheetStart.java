package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * The game asked to show the social action sheet of a player.
 */
public class SocialPresentActionSheetStart extends DiscreteEvent {
    private final String playerId;
    private final String requestId;
    private final String gamePlaySessionId;

    public SocialPresentActionSheetStart(String playerId, String requestId, String gamePlaySessionId) {
        addContextType("SocialPresentActionSheetStart");
        this.playerId = playerId;
        this.requestId = requestId;
        this.gamePlaySessionId = gamePlaySessionId;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        ExtCLUtils.addStringToJson(baseObject, "playerId", playerId);
        ExtCLUtils.addStringToJson(baseObject, "requestId", requestId);
        ExtCLUtils.addStringToJson(baseObject, "gamePlaySessionId", gamePlaySessionId);
        return baseObject;
    }
}
