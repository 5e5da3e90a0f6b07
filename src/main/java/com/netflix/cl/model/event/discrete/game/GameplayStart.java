package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.util.ExtCLUtils;
import org.json.JSONObject;

/**
 * The player started (or went back to) playing, in a game play session.
 */
public class GameplayStart extends DiscreteEvent {
    private final String gamePlaySessionId;

    public GameplayStart(String gamePlaySessionId) {
        addContextType("GameplayStart");
        this.gamePlaySessionId = gamePlaySessionId;
    }

    @Override
    public JSONObject toJSONObject() {
        final JSONObject baseObject = super.toJSONObject();
        ExtCLUtils.addObjectToJson(baseObject, "gamePlaySessionId", gamePlaySessionId);
        return baseObject;
    }
}
